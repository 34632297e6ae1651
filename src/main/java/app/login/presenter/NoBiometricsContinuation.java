package app.login.presenter;

import r.s.p.a.e;
import r.v.b.a;

/**
 * Suspend block that only invokes callback, once per run. It never suspends.
 */
@e(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$noBiometrics$1", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class NoBiometricsContinuation extends r.s.p.a.i implements r.v.b.p_2 {
    public final a<r.n_2> callback;

    @Override
    public Object i(Object scope, Object continuation) {
        // Builds a new instance for each start so that each run has its own continuation. The
        // callback is shared.
        return new NoBiometricsContinuation(callback, (r.s.e) continuation).m(r.n_2.a);
    }

    public NoBiometricsContinuation(a<r.n_2> callback, r.s.e<? super NoBiometricsContinuation> continuation) {
        super(2, (r.s.e) continuation);
        this.callback = callback;
    }

    @Override
    public final r.s.e<r.n_2> a(Object value, r.s.e<?> continuation) {
        return (r.s.e<r.n_2>) (r.s.e) new NoBiometricsContinuation(callback, (r.s.e) continuation);
    }

    @Override
    public final Object m(Object result) {
        o.e.c.a.g0.s0.T0(result);
        callback.b();
        return r.n_2.a;
    }
}
