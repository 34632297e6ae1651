/*
 * Coroutine block that gives its callback position 0 and a one-element list. The only element is a
 * Card whose nine string fields are all "EMPTY" and whose last argument is null. CardPagerAdapter
 * treats such a card as a placeholder and makes its page invisible, so the pager shows one blank
 * slot. a makes a fresh copy bound to a new completion, and both m and i run the same body.
 */
package app.ui.home.card.presenter;

import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card;

import java.util.List;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.b.p_2;

/**
 * Coroutine block of CardsPresenterImpl#showCards that hands a single placeholder card to the callback.
 *
 * @property callback Callback that displays the cards.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.ui.home.card.CardsPresenterImpl$showCards$1$2$1", f = "CardsPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class EmptyCardsContinuation extends r.s.p.a.i implements p_2 {

    // Receives the start position and the card list.
    public final kotlin.jvm.functions.Function2<Integer, List<Card>, kotlin.Unit>                                                callback;

    public EmptyCardsContinuation(
            kotlin.jvm.functions.Function2<? super Integer, ? super List<Card>, kotlin.Unit> callback,
            kotlin.coroutines.Continuation<? super EmptyCardsContinuation>         completion
    ) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function2<Integer, List<Card>, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new EmptyCardsContinuation(
                this.callback,
                (kotlin.coroutines.Continuation) completion
        );
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        // Position 0 points at the only page. All eight fields CardPagerAdapter.j checks equal
        // "EMPTY", so the page is hidden.
        this.callback.invoke(0, s0.i(new Card[]{
                new Card("EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY", null)}));
        return n_2.a;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        kotlin.jvm.functions.Function2<Integer, List<Card>, kotlin.Unit> callback = this.callback;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(n_2.a);
        callback.invoke(0, s0.i(new Card[]{
                new Card("EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY",
                        "EMPTY", null)}));
        return n_2.a;
    }
}
