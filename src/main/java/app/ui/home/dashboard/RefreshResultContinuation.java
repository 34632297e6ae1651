/*
 * Suspendable block that calls a stored callback once with null and then ends with Unit, so the
 * callback receives no refresh data, only the signal that the block ran. create makes a fresh copy
 * that holds the same callback for each new completion.
 */
package app.ui.home.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.home.DashboardPresenterImpl$refresh$1$1", f = "DashboardPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class RefreshResultContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<Object, Unit> callback;

    public RefreshResultContinuation(Function1<Object, Unit> callback, Continuation<? super RefreshResultContinuation> completion) {
        super(2, (Continuation) completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshResultContinuation(this.callback, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Function1<Object, Unit> callback = this.callback;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        // null is passed as the argument, so a callback that cannot handle a null Object would
        // fail here.
        callback.invoke(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Follows the same path as invoke: s0.T0 receives the incoming result, and then the
        // callback receives null.
        s0.T0(result);
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
