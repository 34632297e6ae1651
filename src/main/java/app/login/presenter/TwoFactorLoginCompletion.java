/*
 * Coroutine body run after a 2FA login yields TokenData. m passes its input to T0, calls j1 on the
 * presenter and builds a message string from the token data, then returns r.n_2.a. i builds a
 * fresh instance for the continuation and runs m immediately, while a only builds one.
 */
package app.login.presenter;

import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

import r.s.p.a.e;

@e(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$login$1$1$1$1$1$1$1$result$1", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class TwoFactorLoginCompletion extends r.s.p.a.i implements r.v.b.p_2 {
    public final LoginPresenterImpl presenter;
    // Copied unchanged into every instance made by i or a and concatenated into the message
    // through its toString.
    public final TokenData tokenData;

    @Override
    public Object i(Object value, Object continuation) {
        return new TwoFactorLoginCompletion(presenter, tokenData, (kotlin.coroutines.Continuation) continuation).m(r.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        o.e.c.a.g0.s0.T0(result);
        k.a.a.a.m_2.j1(presenter);
        String message = "Logged in successfully with 2FA., Token data: " + tokenData;
        return r.n_2.a;
    }

    public TwoFactorLoginCompletion(LoginPresenterImpl presenter, TokenData tokenData, kotlin.coroutines.Continuation<? super TwoFactorLoginCompletion> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.presenter = presenter;
        this.tokenData = tokenData;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) new TwoFactorLoginCompletion(presenter, tokenData, (kotlin.coroutines.Continuation) continuation);
    }
}
