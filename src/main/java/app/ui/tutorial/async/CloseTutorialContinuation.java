/*
 * Suspend body that closes the tutorial: it hands a CloseTutorialSuspend for the presenter to
 * s0.o0 with the presenter's ioScope, then, if a NavigationHost is available, passes
 * Destinations.login to m_2.u1 with that host. a makes a fresh instance bound to the same
 * presenter and a new completion, i runs the steps for a given completion, and m runs them from
 * the stored presenter. The two paths differ only in how the host is found: i asks m_2.w1, while m
 * invokes the presenter's navigation handler.
 */
package app.ui.tutorial.async;

import k.a.a.a.m_2;

import app.navigation.Destinations;
import app.navigation.NavigationHost;

import o.e.c.a.g0.s0;

import r.n_2;
import r.s.p.a.i;
import r.v.b.p_2;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.ui.tutorial.TutorialPresenterIml$closeTutorial$1", f = "TutorialPresenterIml.kt", l = {}, m = "invokeSuspend")
public final class CloseTutorialContinuation extends i implements p_2 {
    public final TutorialPresenter presenter;

    public CloseTutorialContinuation(TutorialPresenter tutorialPresenter, kotlin.coroutines.Continuation<? super CloseTutorialContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.presenter = tutorialPresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new CloseTutorialContinuation(this.presenter, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        TutorialPresenter tutorialPresenter = this.presenter;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(n_2.a);
        // The close work is handed off before navigating, and it is handed off even when no host
        // is available.
        s0.o0(tutorialPresenter.ioScope, null, null, new CloseTutorialSuspend(tutorialPresenter, null), 3, null);
        NavigationHost navigationHost = m_2.w1(tutorialPresenter);
        if (navigationHost != null) {
            Destinations destinations = Destinations.INSTANCE;
            m_2.u1(navigationHost, Destinations.login, null, null, 6, null);
        }
        return n_2.a;
    }

    @Override
    public final Object m(Object obj) {
        s0.T0(obj);
        TutorialPresenter tutorialPresenter = this.presenter;
        s0.o0(tutorialPresenter.ioScope, null, null, new CloseTutorialSuspend(tutorialPresenter, null), 3, null);
        // Uses the provider set through the constructor or setNavigationHandler, so replacing it
        // changes which host receives the login destination.
        NavigationHost navigationHost = (NavigationHost) this.presenter.getNavigationHandler().invoke();
        if (navigationHost != null) {
            Destinations destinations = Destinations.INSTANCE;
            m_2.u1(navigationHost, Destinations.login, null, null, 6, null);
        }
        return n_2.a;
    }
}
