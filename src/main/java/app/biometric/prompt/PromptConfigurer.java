/*
 * One-argument handler that receives a CipherOperations and registers five handlers on it. A
 * delivered Cipher goes to CipherSuccessHandler together with owner and tokenData. Lockout,
 * cancel, failure and success are each relayed to the matching notify method of the stored
 * presenter, through CancelAction, ErrorAction, LockoutAction and SuccessAction in that order.
 */
package app.biometric.prompt;

import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData;

import app.biometric.crypto.CipherModeBuilder;
import app.biometric.crypto.CipherOperations;

public final class PromptConfigurer extends r.v.c.l_2 implements r.v.b.l_2 {

	public final BiometricsPresenterImpl owner;
	public final RefreshTokenData tokenData;
	public final CipherModeBuilder presenter;

	@Override
	public Object j(Object object) {
		CipherOperations cipherOperations;
		cipherOperations = (CipherOperations) object;
		CipherSuccessHandler onCipher = new CipherSuccessHandler(this.owner, this.tokenData, this.presenter);
		CipherModeBuilder biometricsCryptoPresenter;
		// The argument must be a CipherModeBuilder, or the cast throws ClassCastException. Events
		// are forwarded to this.presenter, not back to the argument.
		biometricsCryptoPresenter = (CipherModeBuilder) cipherOperations;
		biometricsCryptoPresenter.onCipher(onCipher);
		biometricsCryptoPresenter.onLockout(new CancelAction(this.presenter));
		biometricsCryptoPresenter.onCancel(new ErrorAction(this.presenter));
		biometricsCryptoPresenter.onFailure(new LockoutAction(this.presenter));
		biometricsCryptoPresenter.onSuccess(new SuccessAction(this.presenter));
		return r.n_2.a;
	}

	public PromptConfigurer(BiometricsPresenterImpl biometricsPresenterImpl, final RefreshTokenData refreshTokenData, final CipherModeBuilder biometricsCryptoPresenter) {
		super(1);
		this.owner = biometricsPresenterImpl;
		this.tokenData = refreshTokenData;
		this.presenter = biometricsCryptoPresenter;
	}

}
