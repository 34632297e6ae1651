/*
 * Wraps a no-argument callback as a suspend lambda with no suspension points. Running it calls
 * o.e.c.a.g0.s0.T0 and then the callback once, completing with Unit. invoke runs on this instance
 * directly, while create makes a new instance with the same callback for each start.
 */
package app.ui.home.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.home.DashboardPresenterImpl$isUnverified$1$1$1", f = "DashboardPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class UnverifiedCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> callback;

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        if (completion != null) {
            completion.getContext();
        }
        o.e.c.a.g0.s0.T0(Unit.INSTANCE);
        callback.invoke();
        return Unit.INSTANCE;
    }

    public UnverifiedCheckCoroutine(Function0<Unit> callback, Continuation<? super UnverifiedCheckCoroutine> completion) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the callback carries over to the new instance; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new UnverifiedCheckCoroutine(callback, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result goes to T0 before the callback runs.
        o.e.c.a.g0.s0.T0(result);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
