/*
 * No-argument action whose b() calls notifySuccess on the CipherModeBuilder it was built with;
 * PromptConfigurer registers it through onSuccess.
 */
package app.biometric.prompt;

import r.v.b.a;

import app.biometric.crypto.CipherModeBuilder;

public final class SuccessAction extends r.v.c.l_2 implements a {

	public final CipherModeBuilder presenter;

	@Override
	public Object b() {
		this.presenter.notifySuccess();
		return r.n_2.a;
	}

	public SuccessAction(final CipherModeBuilder biometricsCryptoPresenter) {
		super(0);
		this.presenter = biometricsCryptoPresenter;
	}
}
