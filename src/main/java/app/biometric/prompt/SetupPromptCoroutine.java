/*
 * One-argument block that opens the biometric prompt in SETUP mode. It passes a PromptConfigurer
 * built from owner, tokenData and presenter, whose j registers the handlers on the
 * CipherOperations it is given. PromptCallbacks.setupCallback holds an instance of this block.
 */
package app.biometric.prompt;

import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData;

import app.biometric.crypto.CipherModeBuilder;

import o.e.c.a.g0.s0;

@r.s.p.a.e(
	c = "at.valnetix.blooddonor.app.ui.biometric.BiometricsPresenterImpl$setupIfNeeded$1$1$1$1$1$1$1",
	f = "BiometricsPresenterImpl.kt",
	l = {},
	m = "invokeSuspend"
)
public final class SetupPromptCoroutine extends r.s.p.a.i implements r.v.b.l_2 {

	public final BiometricsPresenterImpl owner;
	public final RefreshTokenData tokenData;
	public final CipherModeBuilder presenter;

	@Override
	public final Object m(Object p1) {
		s0.T0(p1);
		this.owner.showPrompt(PromptMode.SETUP, new PromptConfigurer(this.owner, this.tokenData, this.presenter));
		return r.n_2.a;
	}

	@Override
	public Object j(Object object) {
		kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) object;
		BiometricsPresenterImpl owner = this.owner;
		RefreshTokenData tokenData = this.tokenData;
		CipherModeBuilder presenter = this.presenter;
		// j does the same work as m on this instance, without creating a copy. The completion is
		// only asked for its context when it is non-null, so a null completion is accepted.
		if (completion != null) {
			completion.getContext();
		}
		s0.T0(r.n_2.a);
		owner.showPrompt(PromptMode.SETUP, new PromptConfigurer(owner, tokenData, presenter));
		return r.n_2.a;
	}

	public SetupPromptCoroutine(BiometricsPresenterImpl biometricsPresenterImpl, final RefreshTokenData refreshTokenData, final CipherModeBuilder biometricsCryptoPresenter, kotlin.coroutines.Continuation<? super SetupPromptCoroutine> p4) {
		super(1, (kotlin.coroutines.Continuation) p4);
		this.owner = biometricsPresenterImpl;
		this.tokenData = refreshTokenData;
		this.presenter = biometricsCryptoPresenter;
	}
}
