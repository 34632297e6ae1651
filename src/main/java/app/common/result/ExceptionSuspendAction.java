/*
 * Runs the failure path of a ScopedResponse. It holds the response and a value, and when run it
 * calls onException with that value and then onComplete, skipping any callback that is null.
 * ScopedResponse.exceptionally creates one with a null value, while exceptionallyWith$default
 * passes the caller's value on the scope its mask selects.
 */
package app.common.result;

import o.e.c.a.g0.s0;

import r.n_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import r.v.b.p_2;

import kotlinx.coroutines.CoroutineScope;

@r.s.p.a.e(
        c = "at.valnetix.blooddonor.app.core.common.ScopedResponseWithData$exceptionally$1",
        f = "Results.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ExceptionSuspendAction extends r.s.p.a.i implements p_2 {
    public final ScopedResponse<?, ?> response;
    // Null when launched through exceptionally(), so an onException callback must accept null.
    public final Object value;

    public ExceptionSuspendAction(ScopedResponse<?, ?> response, Object value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.response = response;
        this.value = value;
    }

    // Copies keep the same response and value and differ only in their completion.
    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object input, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new ExceptionSuspendAction(response, this.value, completion);
    }

    @Override
    public Object i(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
        ScopedResponse<?, ?> response = this.response;
        Object value = this.value;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(n_2.a);

        Function1 callback = response.onException;
        if (callback != null) {
            callback.invoke(value);
        }

        // onComplete follows onException here just as it follows onSuccess in
        // CompleteSuspendAction, so a completion hook runs on both paths.
        Function0 action = response.onComplete;
        if (action != null) {
            action.invoke();
        }

        return n_2.a;
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);

        Function1 callback = response.onException;
        if (callback != null) {
            callback.invoke(value);
        }

        Function0 action = response.onComplete;
        if (action != null) {
            action.invoke();
        }

        return n_2.a;
    }
}
