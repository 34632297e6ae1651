/*
 * No-argument action whose b() calls notifyCancel on the CipherModeBuilder it was built with;
 * PromptConfigurer registers it through onCancel.
 */
package app.biometric.prompt;

import r.v.b.a;

import app.biometric.crypto.CipherModeBuilder;

public final class ErrorAction extends r.v.c.l_2 implements a {

	public final CipherModeBuilder presenter;

	@Override
	public Object b() {
		this.presenter.notifyCancel();
		return r.n_2.a;
	}

	public ErrorAction(final CipherModeBuilder biometricsCryptoPresenter) {
		super(0);
		this.presenter = biometricsCryptoPresenter;
	}
}
