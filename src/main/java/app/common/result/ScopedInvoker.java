/*
 * Delivers one keyed value from a ResultCallbacks store. b calls the success callback registered
 * under the key, if there is one. Then, only when a scope is set, it hands an ExecuteContinuation
 * for the same store, key and value to s0.o0 with that scope.
 */
package app.common.result;

import o.e.c.a.g0.s0;

import r.v.c.l_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedInvoker extends l_2 implements r.v.b.a {
    public final ResultCallbacks store;
    public final Object key;
    public final Object value;
    public final CoroutineScope scope;

    @Override
    public Object b() {
        Function1 callback = (Function1) store.successCallbacks.get(key);
        if (callback != null) {
            callback.invoke(value);
        }

        // The scope is null when dispatch$default got mask bit 4, and b then returns null.
        if (scope != null) {
            return s0.o0(scope, null, null, new ExecuteContinuation(store, key, value, null), 3, null);
        }

        return null;
    }

    public ScopedInvoker(ResultCallbacks store, Object key, Object value, CoroutineScope scope) {
        super(0);
        this.store = store;
        this.key = key;
        this.value = value;
        this.scope = scope;
    }
}
