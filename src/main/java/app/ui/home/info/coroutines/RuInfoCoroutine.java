/*
 * A suspend block that runs one stored zero-argument action. invoke builds a fresh instance with
 * create and calls invokeSuspend with Unit, which checks the resume value and then invokes the
 * action once. Nothing suspends, so the action completes inside that call.
 */
package app.ui.home.info.coroutines;

import app.common.CoroutineResults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.ui.home.info.InfoPresenterImpl$onRUInfo$1$1$1",
        f = "InfoPresenterImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RuInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $action;

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the action moves to the new instance, and the first argument is not kept.
        return (Continuation<Unit>) (Continuation) new RuInfoCoroutine(this.$action, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RuInfoCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineResults.throwOnFailure($result);
        this.$action.invoke();
        return Unit.INSTANCE;
    }

    public RuInfoCoroutine(Function0<Unit> function0, Continuation<? super RuInfoCoroutine> continuation) {
        // Arity 2 fits the Function2 signature that invoke implements.
        super(2, (Continuation) continuation);
        this.$action = function0;
    }
}
