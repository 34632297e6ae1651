/*
 * Coroutine body for the fail step of the 2FA setup flow. m passes its input to T0, calls j1 on
 * the presenter and completes the shared channel through exceptionally$default, so the holder of
 * that ScopedResponse gets no value. j builds a fresh instance for the given continuation and runs
 * m immediately.
 */
package app.login.presenter;

import app.common.result.ScopedResponse;

import r.s.p.a.e;

@e(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$login$1$1$1$1$3", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class FailStepHandler extends r.s.p.a.i implements r.v.b.l_2 {
    public final LoginPresenterImpl presenter;
    // The same response that TwoFactorSetupSteps hands to the success step, so only one of the two
    // steps settles it in a given run.
    public final ScopedResponse<Object, Object> channel;

    @Override
    public Object j(Object continuation) {
        return new FailStepHandler(presenter, channel, (kotlin.coroutines.Continuation) continuation).m(r.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        o.e.c.a.g0.s0.T0(result);
        k.a.a.a.m_2.j1(presenter);
        ScopedResponse.exceptionally$default(channel, null, 1);
        return r.n_2.a;
    }

    public FailStepHandler(LoginPresenterImpl presenter, ScopedResponse<Object, Object> channel, kotlin.coroutines.Continuation<? super FailStepHandler> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.presenter = presenter;
        this.channel = channel;
    }
}
