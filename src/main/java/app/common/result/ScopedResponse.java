package app.common.result;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Callbacks are optional and may be reassigned. Each completion path runs them inside an action
 * passed to s0.o0, using either the given scope or this response's scope.
 */
public final class ScopedResponse<S, F> {
    public Function1<? super F, Unit> onException;
    public Function1<? super S, Unit> onSuccess;
    public Function0<Unit> onComplete;
    public final CoroutineScope scope;

    /**
     * A set value-2 bit in mask selects response.scope. Otherwise the scope argument is
     * passed.
     */
    public static void exceptionallyWith$default(ScopedResponse response, Object value, CoroutineScope scope, int mask) {
        CoroutineScope launchScope = (mask & 2) != 0 ? response.scope : scope;
        s0.o0(launchScope, null, null, new ExceptionSuspendAction(response, value, null), 3, null);
    }

    public final void complete(S value) {
        s0.o0(scope, null, null, new CompleteSuspendAction(this, value, null), 3, null);
    }

    /**
     * onException always receives null here, never a failure value.
     */
    public final void exceptionally(CoroutineScope scope) {
        s0.o0(scope, null, null, new ExceptionSuspendAction(this, null, null), 3, null);
    }

    /**
     * A set value-1 bit in mask selects response.scope; otherwise the scope argument is used.
     */
    public static void exceptionally$default(ScopedResponse response, CoroutineScope scope, int mask) {
        response.exceptionally((mask & 1) != 0 ? response.scope : scope);
    }

    /**
     * The name most callers complete with.
     */
    public final void success(S value) {
        complete(value);
    }

    /**
     * The exceptional path on this response's own scope (exceptionally$default with its mask bit).
     */
    public final void exceptionally() {
        exceptionally(scope);
    }

    /**
     * A set value-1 bit in mask completes with null.
     */
    public static void complete$default(ScopedResponse response, Object value, int mask) {
        response.complete((mask & 1) != 0 ? null : value);
    }

    public ScopedResponse(CoroutineScope scope) {
        this.scope = scope;
    }
}
