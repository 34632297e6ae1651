/*
 * A one-argument suspend block, tied by its annotation to the presenter's biometrics flow, that
 * reports success by calling the stored callback with true. It can run by direct call through j or
 * by resuming through m. Both paths pass the incoming value to a helper first and then call the
 * callback. Neither path ever passes false.
 */
package app.ui.settings.security.coroutines;

import r.s.p.a.e;

@e(c = "at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityPresenterImpl$biometrics$1$1$1$1$1", f = "LoginAndSecurityPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class BiometricsCoroutine extends r.s.p.a.i implements r.v.b.l_2 {
    public final r.v.b.l_2<Boolean, r.n_2> $callback;

    @Override
    public Object j(Object o1) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        r.v.b.l_2<Boolean, r.n_2> callback = $callback;
        if (continuation != null) {
            continuation.getContext();
        }
        o.e.c.a.g0.s0.T0(r.n_2.a);
        callback.j(Boolean.TRUE);
        return r.n_2.a;
    }

    @Override
    public final Object m(Object o1) {
        o.e.c.a.g0.s0.T0(o1);
        $callback.j(Boolean.TRUE);
        return r.n_2.a;
    }

    public BiometricsCoroutine(r.v.b.l_2<? super Boolean, r.n_2> callback, kotlin.coroutines.Continuation<? super BiometricsCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.$callback = (r.v.b.l_2<Boolean, r.n_2>) callback;
    }
}
