/*
 * Two-argument block bound to a Kotlin Continuation. Its body m calls notifyCipher on presenter
 * with a null Cipher, so that call receives null rather than a real cipher.
 */
package app.biometric.prompt;

import javax.crypto.Cipher;

import app.biometric.crypto.CipherModeBuilder;

import o.e.c.a.g0.s0;

/**
 * Passes an empty cipher to the presenter.
 */
@r.s.p.a.e(
	c = "at.valnetix.blooddonor.app.ui.biometric.BiometricsPresenterImpl$setupIfNeeded$1$1$1$1$1$1$1$1$1$1$2",
	f = "BiometricsPresenterImpl.kt",
	l = {},
	m = "invokeSuspend"
)
public final class SetupCompletionCoroutine extends r.s.p.a.i implements r.v.b.p_2 {

	public final CipherModeBuilder presenter;


	@Override
	public final Object m(Object p1) {
		s0.T0(p1);
		this.presenter.notifyCipher((Cipher) null);
		return r.n_2.a;
	}

	// a builds a fresh copy that keeps presenter and takes the new completion, ignoring value. i
	// then runs that copy's body at once.
	@Override
	public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
		return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) (new SetupCompletionCoroutine(this.presenter, (kotlin.coroutines.Continuation) completion));
	}

	@Override
	public Object i(Object object, Object object2) {
		return ((SetupCompletionCoroutine) (Object) a(object, (kotlin.coroutines.Continuation<?>) object2)).m(r.n_2.a);
	}

	public SetupCompletionCoroutine(final CipherModeBuilder _presenter, kotlin.coroutines.Continuation<? super SetupCompletionCoroutine> p2) {
		super(2, (kotlin.coroutines.Continuation) p2);
		this.presenter = _presenter;
	}
}
