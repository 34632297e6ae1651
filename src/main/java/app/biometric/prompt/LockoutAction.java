/*
 * No-argument action whose b() calls notifyFailure on the CipherModeBuilder it was built with;
 * PromptConfigurer registers it through onFailure.
 */
package app.biometric.prompt;

import r.v.b.a;

import app.biometric.crypto.CipherModeBuilder;

public final class LockoutAction extends r.v.c.l_2 implements a {

	public final CipherModeBuilder presenter;

	@Override
	public Object b() {
		this.presenter.notifyFailure();
		return r.n_2.a;
	}

	public LockoutAction(final CipherModeBuilder biometricsCryptoPresenter) {
		super(0);
		this.presenter = biometricsCryptoPresenter;
	}

}
