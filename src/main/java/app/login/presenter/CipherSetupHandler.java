/*
 * Receives the Cipher prepared for setup and creates a CipherSetupTask from the presenter, the
 * captured authenticator and that cipher. The task is passed, together with the presenter's
 * ioScope, to a helper. AuthenticatorSetupAction installs this handler through the builder's
 * onCipher.
 */
package app.login.presenter;

import javax.crypto.Cipher;

import app.biometric.crypto.CipherModeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CipherSetupHandler extends Lambda implements Function1 {
    public final LoginPresenterImpl presenter;
    public final CipherModeBuilder authenticator;

    @Override
    public Object invoke(Object value) {
        // A non-Cipher argument throws ClassCastException before any task is created.
        Cipher cipher = (Cipher) value;
        LoginPresenterImpl presenter = this.presenter;
        o.e.c.a.g0.s0.o0(presenter.ioScope, null, null, new CipherSetupTask(presenter, authenticator, cipher, null), 3, null);
        return Unit.INSTANCE;
    }

    public CipherSetupHandler(LoginPresenterImpl presenter, CipherModeBuilder authenticator) {
        super(1);
        this.presenter = presenter;
        this.authenticator = authenticator;
    }
}
