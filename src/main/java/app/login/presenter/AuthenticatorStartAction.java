/*
 * A no-argument callback that calls notifyCancel on its CipherModeBuilder and returns Unit.
 * AuthenticatorSetupAction installs it as the builder's onCancel handler.
 */
package app.login.presenter;

import app.biometric.crypto.CipherModeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthenticatorStartAction extends Lambda implements Function0 {
    public final CipherModeBuilder authenticator;

    @Override
    public Object invoke() {
        authenticator.notifyCancel();
        return Unit.INSTANCE;
    }

    public AuthenticatorStartAction(CipherModeBuilder authenticator) {
        super(0);
        this.authenticator = authenticator;
    }
}
