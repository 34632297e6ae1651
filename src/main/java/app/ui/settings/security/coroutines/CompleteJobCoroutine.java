/*
 * A two-argument suspend block, tied by its annotation to the presenter's biometric success path,
 * that marks the given response successful with a null value. A direct call through i and resuming
 * through m do the same thing. a(...) builds a fresh instance bound to the same response and a new
 * continuation.
 */
package app.ui.settings.security.coroutines;

import app.common.result.ScopedResponse;

import r.s.p.a.e;

@e(c = "at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityPresenterImpl$onBiometric$1$1$1$1$1$2", f = "LoginAndSecurityPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class CompleteJobCoroutine extends r.s.p.a.i implements r.v.b.p_2 {
    public final ScopedResponse<r.n_2, r.n_2> $onSuccessResponse;

    @Override
    public Object i(Object o1, Object o2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        ScopedResponse<r.n_2, r.n_2> response = $onSuccessResponse;
        if (continuation != null) {
            continuation.getContext();
        }
        o.e.c.a.g0.s0.T0(r.n_2.a);
        // success(null) is the only outcome. This block never reports an error and never finishes
        // the response any other way.
        response.success(null);
        return r.n_2.a;
    }

    @Override
    public final Object m(Object o1) {
        o.e.c.a.g0.s0.T0(o1);
        $onSuccessResponse.success(null);
        return r.n_2.a;
    }

    public CompleteJobCoroutine(ScopedResponse<r.n_2, r.n_2> response, kotlin.coroutines.Continuation<? super CompleteJobCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$onSuccessResponse = response;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object o1, kotlin.coroutines.Continuation<?> continuation) {
        // The value argument o1 is dropped. Only the response and the continuation carry over to
        // the new instance.
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) new CompleteJobCoroutine($onSuccessResponse, (kotlin.coroutines.Continuation) continuation);
    }
}
