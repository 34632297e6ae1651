/*
 * Zero-argument callback that forwards to notifyCancel on the wrapped CipherModeBuilder;
 * StepRegistrar registers it as the onCancel handler.
 */
package app.login.presenter;

import app.biometric.crypto.CipherModeBuilder;

import r.v.b.a;

public final class FirstFlowStep extends r.v.c.l_2 implements a {
    public final CipherModeBuilder step;

    @Override
    public Object b() {
        step.notifyCancel();
        return r.n_2.a;
    }

    public FirstFlowStep(CipherModeBuilder step) {
        super(0);
        this.step = step;
    }
}
