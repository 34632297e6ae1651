/*
 * Wraps a callback and an Intent as a suspend lambda with no suspension points: running it calls
 * o.e.c.a.g0.s0.T0, hands the intent to the callback once, and completes with Unit. invoke runs
 * the body directly on this instance without going through create. create builds a fresh instance
 * with the same callback and intent for each start.
 */
package app.ui.home.dashboard;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.home.DashboardPresenterImpl$consumeScannedTRSLink$1$1", f = "DashboardPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class ConsumeScannedLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Intent, Unit> callback;
    public final Intent intent;

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        if (completion != null) {
            // The context is read and the value discarded; nothing here depends on it.
            completion.getContext();
        }
        o.e.c.a.g0.s0.T0(Unit.INSTANCE);
        callback.invoke(intent);
        return Unit.INSTANCE;
    }

    public ConsumeScannedLinkCoroutine(Function1<? super Intent, Unit> callback, Intent intent,
            Continuation<? super ConsumeScannedLinkCoroutine> completion) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) completion);
        this.callback = (Function1<Intent, Unit>) callback;
        this.intent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the captured callback and intent carry over,
        // together with the new completion.
        return (Continuation<Unit>) (Continuation) new ConsumeScannedLinkCoroutine(callback, intent, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o.e.c.a.g0.s0.T0(result);
        // The callback runs once per resume, after T0 has been given the incoming result.
        callback.invoke(intent);
        return Unit.INSTANCE;
    }
}
