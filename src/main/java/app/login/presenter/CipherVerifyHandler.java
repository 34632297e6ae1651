/*
 * Receives a Cipher and creates a CipherVerifyTask from the presenter, the cipher and the captured
 * authenticator. The task is passed, together with the presenter's ioScope, to a helper. The
 * argument order differs from CipherSetupTask: the cipher comes before the authenticator.
 */
package app.login.presenter;

import javax.crypto.Cipher;

import app.biometric.crypto.CipherModeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CipherVerifyHandler extends Lambda implements Function1 {
    public final LoginPresenterImpl presenter;
    public final CipherModeBuilder authenticator;

    @Override
    public Object invoke(Object value) {
        // A non-Cipher argument throws ClassCastException and no verify task is created.
        Cipher cipher = (Cipher) value;
        LoginPresenterImpl presenter = this.presenter;
        o.e.c.a.g0.s0.o0(presenter.ioScope, null, null, new CipherVerifyTask(presenter, cipher, authenticator, null), 3, null);
        return Unit.INSTANCE;
    }

    public CipherVerifyHandler(LoginPresenterImpl presenter, CipherModeBuilder authenticator) {
        super(1);
        this.presenter = presenter;
        this.authenticator = authenticator;
    }
}
