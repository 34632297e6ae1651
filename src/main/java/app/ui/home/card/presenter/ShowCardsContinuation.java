/*
 * Coroutine block that gives its callback the position held in a shared IntRef and the presenter's
 * current card list. Both are read when the block runs, not when it is built. So the callback sees
 * whatever position and cards were in place just before then. a makes a copy that shares callback,
 * state and presenter, and m and i run the same body.
 */
package app.ui.home.card.presenter;

import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card;

import java.util.List;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.b.p_2;
import kotlin.jvm.internal.Ref;

/**
 * Coroutine block of CardsPresenterImpl#showCards that hands the current position and the cards to the callback.
 *
 * @property callback Callback that displays the cards.
 * @property state Reference holding the position passed to the callback.
 * @property presenter Presenter whose cards are passed to the callback.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.ui.home.card.CardsPresenterImpl$showCards$1$1$3", f = "CardsPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class ShowCardsContinuation extends r.s.p.a.i implements p_2 {
    public final kotlin.jvm.functions.Function2<Integer, List<Card>, kotlin.Unit>         callback;
    // Shared reference; a change to element after construction is seen when the block runs.
    public final Ref.IntRef                                   state;
    // Its cards field is read only at run time and may be null.
    public final CardsPresenter                        presenter;

    public ShowCardsContinuation(
            kotlin.jvm.functions.Function2<? super Integer, ? super List<Card>, kotlin.Unit>    callback,
            Ref.IntRef                                              state,
            CardsPresenter                                   presenter,
            kotlin.coroutines.Continuation<? super ShowCardsContinuation>             completion
    ) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function2<Integer, List<Card>, kotlin.Unit>) callback;
        this.state = state;
        this.presenter = presenter;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new ShowCardsContinuation(
                this.callback,
                this.state,
                this.presenter,
                (kotlin.coroutines.Continuation) completion
        );
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        // For example, if state.element was set to 2 before the block runs, the callback receives
        // 2 and the list held at that moment.
        this.callback.invoke(Integer.valueOf(this.state.element), presenter.cards);
        return n_2.a;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // Fields are copied into locals, then the same body as m runs on this instance; the
        // completion's context is read but not used.
        kotlin.jvm.functions.Function2<Integer, List<Card>, kotlin.Unit> callback = this.callback;
        Ref.IntRef state = this.state;
        CardsPresenter presenter = this.presenter;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(n_2.a);
        callback.invoke(Integer.valueOf(state.element), presenter.cards);
        return n_2.a;
    }
}
