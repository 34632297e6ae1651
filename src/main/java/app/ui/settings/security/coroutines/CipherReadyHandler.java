/*
 * Receives the Cipher from the biometric prompt. It hands an OnBiometricCipherCoroutine, built
 * from the presenter, refresh data, that cipher and the response, to a helper with the presenter's
 * mainScope.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData;

import javax.crypto.Cipher;

import app.common.result.ScopedResponse;

public final class CipherReadyHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityPresenterImpl presenter;
    public final RefreshTokenData data;
    public final ScopedResponse<kotlin.Unit, kotlin.Unit> callback;

    @Override
    public Object j(Object o1) {
        // A non-Cipher argument throws ClassCastException here. AuthSetupHandler installs this
        // handler for the prompt's cipher result.
        Cipher cipher = (Cipher) o1;
        LoginAndSecurityPresenterImpl presenter = this.presenter;
        o.e.c.a.g0.s0.o0(presenter.mainScope, null, null, new OnBiometricCipherCoroutine(presenter, data, cipher, callback, null), 3, null);
        return r.n_2.a;
    }

    public CipherReadyHandler(LoginAndSecurityPresenterImpl presenter, RefreshTokenData data, ScopedResponse<kotlin.Unit, kotlin.Unit> callback) {
        super(1);
        this.presenter = presenter;
        this.data = data;
        this.callback = callback;
    }
}
