/*
 * Suspend body that advances the tutorial by one page or closes it after the last one. It holds
 * the presenter, the current page and a callback; a copies these into a fresh instance for a new
 * completion, and both i and m compute the next page as page + 1. When the presenter's pageCount
 * is known and not greater than that next page, a CloseTutorialContinuation is handed to s0.o0
 * with the presenter's uiScope; otherwise onPageChanged receives the next page number.
 */
package app.ui.tutorial.async;

import k.a.a.a.m_2;

import o.e.c.a.g0.s0;

import r.n_2;
import r.s.p.a.i;
import r.v.b.l_2;
import r.v.b.p_2;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.ui.tutorial.TutorialPresenterIml$onNextPage$1", f = "TutorialPresenterIml.kt", l = {}, m = "invokeSuspend")
public final class OnNextPageContinuation extends i implements p_2 {
    public final kotlin.jvm.functions.Function1<? super Integer, ?> $onPageChanged;
    // Page currently shown; the number reported or compared is always this plus one.
    public final int $page;
    public final TutorialPresenter presenter;

    public OnNextPageContinuation(TutorialPresenter tutorialPresenter, int page, kotlin.jvm.functions.Function1<? super Integer, ?> onPageChanged, kotlin.coroutines.Continuation<? super OnNextPageContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.presenter = tutorialPresenter;
        this.$page = page;
        this.$onPageChanged = onPageChanged;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new OnNextPageContinuation(this.presenter, this.$page, this.$onPageChanged, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        TutorialPresenter tutorialPresenter = this.presenter;
        int page = this.$page;
        kotlin.jvm.functions.Function1<? super Integer, ?> onPageChanged = this.$onPageChanged;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(n_2.a);
        // A null presenter ends in throw null, a NullPointerException, before any page logic runs.
        if (tutorialPresenter == null) {
            throw null;
        }
        m_2.j1(tutorialPresenter);
        Integer pageCount = tutorialPresenter.pageCount;
        page++;
        // Example: pageCount 3 and page 1 give next page 2, and 3 > 2, so onPageChanged(2) runs;
        // page 2 gives 3, and since 3 <= 3 the tutorial closes.
        if (pageCount != null && pageCount.intValue() <= page) {
            m_2.j1(tutorialPresenter);
            // Closing is started on uiScope, while CloseTutorialContinuation itself hands its
            // CloseTutorialSuspend to ioScope.
            s0.o0(tutorialPresenter.uiScope, null, null, new CloseTutorialContinuation(tutorialPresenter, null), 3, null);
        } else {
            onPageChanged.invoke(new Integer(page));
        }
        return n_2.a;
    }

    @Override
    public final Object m(Object obj) {
        s0.T0(obj);
        TutorialPresenter tutorialPresenter = this.presenter;
        if (tutorialPresenter != null) {
            m_2.j1(tutorialPresenter);
            Integer pageCount = tutorialPresenter.pageCount;
            int nextPage = this.$page + 1;
            // Past the last page the tutorial is closed instead of advancing
            if (pageCount == null || pageCount.intValue() > nextPage) {
                this.$onPageChanged.invoke(new Integer(nextPage));
            } else {
                TutorialPresenter tutorialPresenter2 = this.presenter;
                if (tutorialPresenter2 != null) {
                    m_2.j1(tutorialPresenter2);
                    TutorialPresenter tutorialPresenter3 = this.presenter;
                    s0.o0(tutorialPresenter3.uiScope, null, null, new CloseTutorialContinuation(tutorialPresenter3, null), 3, null);
                } else {
                    throw null;
                }
            }
            return n_2.a;
        }
        throw null;
    }
}
