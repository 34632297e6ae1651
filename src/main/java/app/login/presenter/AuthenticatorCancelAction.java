/*
 * A no-argument callback that calls notifyError on the CipherModeBuilder it was built with and
 * returns Unit. AuthenticatorSetupAction wraps it in an ErrorCallback for that builder.
 */
package app.login.presenter;

import app.biometric.crypto.CipherModeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthenticatorCancelAction extends Lambda implements Function0 {
    public final CipherModeBuilder authenticator;

    @Override
    public Object invoke() {
        authenticator.notifyError();
        return Unit.INSTANCE;
    }

    public AuthenticatorCancelAction(CipherModeBuilder authenticator) {
        super(0);
        this.authenticator = authenticator;
    }
}
