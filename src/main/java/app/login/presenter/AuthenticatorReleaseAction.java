/*
 * A no-argument callback that calls notifyLockout on the CipherModeBuilder given to its
 * constructor and returns Unit, so a lockout can be reported from code that expects a Function0.
 */
package app.login.presenter;

import app.biometric.crypto.CipherModeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthenticatorReleaseAction extends Lambda implements Function0 {
    public final CipherModeBuilder authenticator;

    @Override
    public Object invoke() {
        authenticator.notifyLockout();
        return Unit.INSTANCE;
    }

    public AuthenticatorReleaseAction(CipherModeBuilder authenticator) {
        super(0);
        this.authenticator = authenticator;
    }
}
