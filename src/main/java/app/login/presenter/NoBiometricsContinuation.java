/*
 * Coroutine body that runs a stored zero-argument callback each time it is started. i builds a
 * fresh instance for the given continuation and runs m at once, while a builds one without running
 * it. In m, T0 gets the input first, so callback.b() is reached only if T0 returns normally.
 */
package app.login.presenter;

import r.s.p.a.e;
import r.v.b.a;

@e(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$noBiometrics$1", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class NoBiometricsContinuation extends r.s.p.a.i implements r.v.b.p_2 {
    // Copied unchanged into every instance that i or a creates; b() on it must not be null-backed
    // when m runs.
    public final a<r.n_2> callback;

    @Override
    public Object i(Object scope, Object continuation) {
        return new NoBiometricsContinuation(callback, (kotlin.coroutines.Continuation) continuation).m(r.n_2.a);
    }

    public NoBiometricsContinuation(a<r.n_2> callback, kotlin.coroutines.Continuation<? super NoBiometricsContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) new NoBiometricsContinuation(callback, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object m(Object result) {
        o.e.c.a.g0.s0.T0(result);
        callback.b();
        return r.n_2.a;
    }
}
