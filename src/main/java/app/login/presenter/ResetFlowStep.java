/*
 * Zero-argument callback that forwards to notifySuccess on the wrapped CipherModeBuilder;
 * StepRegistrar registers it as the onSuccess handler.
 */
package app.login.presenter;

import app.biometric.crypto.CipherModeBuilder;

import r.v.b.a;

public final class ResetFlowStep extends r.v.c.l_2 implements a {
    public final CipherModeBuilder step;

    @Override
    public Object b() {
        step.notifySuccess();
        return r.n_2.a;
    }

    public ResetFlowStep(CipherModeBuilder step) {
        super(0);
        this.step = step;
    }
}
