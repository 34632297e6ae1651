/*
 * No-argument action whose b() calls notifyLockout on the CipherModeBuilder it was built with;
 * PromptConfigurer registers it through onLockout.
 */
package app.biometric.prompt;

import r.v.b.a;

import app.biometric.crypto.CipherModeBuilder;

public final class CancelAction extends r.v.c.l_2 implements a {

	public final CipherModeBuilder presenter;

	@Override
	public Object b() {
		this.presenter.notifyLockout();
		return r.n_2.a;
	}

	public CancelAction(final CipherModeBuilder biometricsCryptoPresenter) {
		super(0);
		this.presenter = biometricsCryptoPresenter;
	}
}
