/*
 * Handler that PromptConfigurer registers through onCipher. Its j takes the delivered Cipher and
 * hands a SetupCipherSuspend carrying owner, tokenData, that cipher and presenter to s0.o0.
 */
package app.biometric.prompt;

import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData;

import javax.crypto.Cipher;

import app.biometric.crypto.CipherModeBuilder;

import o.e.c.a.g0.s0;

//	Called on a successful access to a [Cipher].
public final class CipherSuccessHandler extends r.v.c.l_2 implements r.v.b.l_2 {

	public final RefreshTokenData tokenData;
	public final CipherModeBuilder presenter;
	public final BiometricsPresenterImpl owner;

	@Override
	public Object j(Object object) {
		Cipher cipher;
		cipher = (Cipher) object;
		// A non-Cipher argument makes the cast throw ClassCastException, while null passes
		// through. This handler uses owner.ioScope, whereas the dialog handlers use uiScope.
		s0.o0(this.owner.ioScope, null, null, new SetupCipherSuspend(this.owner, this.tokenData, cipher, this.presenter, null), 3, null);
		return r.n_2.a;
	}

	public CipherSuccessHandler(BiometricsPresenterImpl biometricsPresenterImpl, final RefreshTokenData refreshTokenData, final CipherModeBuilder biometricsCryptoPresenter) {
		super(1);
		this.owner = biometricsPresenterImpl;
		this.tokenData = refreshTokenData;
		this.presenter = biometricsCryptoPresenter;
	}
}
