/*
 * Suspendable block that runs a stored zero-argument callback once and finishes with Unit. create
 * copies the callback into a new instance for each completion. invoke and invokeSuspend both pass
 * a value to s0.T0 before they reach the callback.
 */
package app.ui.home.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.home.DashboardPresenterImpl$isVerified$1$1$1", f = "DashboardPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class VerifiedCallbackContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // This callback is the only state the block carries, and it is the only value that create
    // copies.
    public final Function0<Unit> callback;

    public VerifiedCallbackContinuation(Function0<Unit> callback, Continuation<? super VerifiedCallbackContinuation> completion) {
        super(2, (Continuation) completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VerifiedCallbackContinuation(this.callback, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Function0<Unit> callback = this.callback;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        // Whatever the callback returns is discarded, and Unit.INSTANCE is returned instead.
        callback.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s0.T0(result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
