package app.common.result;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Callbacks are optional and may be reassigned. Each completion path runs them inside an action
 * passed to s0.o0, using either the given scope or this response's scope.
 */
public final class ScopedResponse<S, F> {
    public l_2<? super F, n_2> onException;
    public l_2<? super S, n_2> onSuccess;
    public r.v.b.a<n_2> onComplete;
    public final CoroutineScope scope;

    /**
     * A set value-2 bit in mask selects response.scope. Otherwise null is passed, and the scope
     * argument is not read.
     */
    public static void exceptionallyWith$default(ScopedResponse response, Object value, CoroutineScope scope, int mask) {
        CoroutineScope launchScope = (mask & 2) != 0 ? response.scope : null;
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
     * A set value-1 bit in mask selects response.scope; otherwise null is used.
     */
    public static void exceptionally$default(ScopedResponse response, CoroutineScope scope, int mask) {
        response.exceptionally((mask & 1) != 0 ? response.scope : null);
    }

    public ScopedResponse(CoroutineScope scope) {
        this.scope = scope;
    }
}
