/*
 * Zero-argument callback that forwards to notifyFailure on the wrapped CipherModeBuilder;
 * StepRegistrar registers it as the onFailure handler.
 */
package app.login.presenter;

import app.biometric.crypto.CipherModeBuilder;

import r.v.b.a;

public final class CompleteFlowStep extends r.v.c.l_2 implements a {
    public final CipherModeBuilder step;

    @Override
    public Object b() {
        step.notifyFailure();
        return r.n_2.a;
    }

    public CompleteFlowStep(CipherModeBuilder step) {
        super(0);
        this.step = step;
    }
}
