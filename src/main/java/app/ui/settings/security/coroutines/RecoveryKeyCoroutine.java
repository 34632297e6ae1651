/*
 * A two-argument suspend block, tied by its annotation to the presenter's recovery-key flow, that
 * takes the key out of a RecoveryKeyData and passes it to the stored callback. A direct call
 * through i takes the data as its first argument. The a/m pair works in two steps: a builds a
 * fresh instance with the data saved in result, and m later reads result and delivers the key.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;

import r.s.p.a.e;

@e(c = "at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityPresenterImpl$recoveryKey$1$1$2$1", f = "LoginAndSecurityPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class RecoveryKeyCoroutine extends r.s.p.a.i implements r.v.b.p_2 {
    // Only a(...) sets this field. m requires it to hold a RecoveryKeyData before it runs.
    public Object result;
    public final r.v.b.l_2<String, r.n_2> $callback;

    @Override
    public Object i(Object o1, Object o2) {
        RecoveryKeyData data = (RecoveryKeyData) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        r.v.b.l_2<String, r.n_2> callback = this.$callback;
        if (continuation != null) {
            continuation.getContext();
        }
        o.e.c.a.g0.s0.T0(r.n_2.a);
        // A null or wrongly typed data argument throws at the cast or at getRecoveryKey, before
        // the callback runs.
        callback.j(data.getRecoveryKey());
        return r.n_2.a;
    }

    public RecoveryKeyCoroutine(r.v.b.l_2<? super String, r.n_2> callback, kotlin.coroutines.Continuation<? super RecoveryKeyCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$callback = (r.v.b.l_2<String, r.n_2>) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        RecoveryKeyCoroutine coroutine = new RecoveryKeyCoroutine($callback, (kotlin.coroutines.Continuation) continuation);
        coroutine.result = value;
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object m(Object o1) {
        o.e.c.a.g0.s0.T0(o1);
        RecoveryKeyData data = (RecoveryKeyData) result;
        $callback.j(data.getRecoveryKey());
        return r.n_2.a;
    }
}
