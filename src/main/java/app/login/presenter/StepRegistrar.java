/*
 * One-argument callback that fills a CipherModeBuilder with handlers for a biometric cipher
 * operation.
 */
package app.login.presenter;

import app.biometric.crypto.CipherModeBuilder;

public final class StepRegistrar extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginPresenterImpl presenter;
    public final CipherModeBuilder step;

    @Override
    public Object j(Object operations) {
        CipherVerifyHandler verifyHandler = new CipherVerifyHandler(presenter, step);
        CipherModeBuilder builder = (CipherModeBuilder) operations;
        builder.onCipher(verifyHandler);
        builder.onLockout(new AuthenticatorReleaseAction(step));
        builder.onCancel(new FirstFlowStep(step));
        builder.onSuccess(new ResetFlowStep(step));
        builder.onFailure(new CompleteFlowStep(step));
        return r.n_2.a;
    }

    public StepRegistrar(LoginPresenterImpl presenter, CipherModeBuilder step) {
        super(1);
        this.presenter = presenter;
        this.step = step;
    }
}
