package app.common.result;

import java.util.HashMap;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds callbacks per key. A later put for the same key replaces the earlier callback.
 */
public final class ResultCallbacks<K, S> {
    public final HashMap<K, Function1<S, Unit>> successCallbacks = new HashMap<>();
    /**
     * Suspending callbacks (a suspend (S) -> Unit is a Function2 of the value and a Continuation).
     */
    public final HashMap<K, Function2<S, Continuation<? super Unit>, Object>> failureCallbacks = new HashMap<>();

    /**
     * The work is handed to ViewUtils.runAction rather than run inline.
     */
    public final void dispatch(K key, S value, CoroutineScope scope) {
        ScopedInvoker invoker = new ScopedInvoker(this, key, value, scope);
        ViewUtils.runAction(invoker);
    }

    /**
     * Passes a null scope when the scope mask bit is set, so only the success callback runs.
     */
    public static void dispatch$default(ResultCallbacks resultCallbacks, Object key, Object value, CoroutineScope scope, int mask) {
        int scopeMask = mask & 4;
        if (scopeMask != 0) {
            scope = null;
        }
        resultCallbacks.dispatch(key, value, scope);
    }

    /**
     * The name CipherModeBuilder dispatches under.
     */
    public static void dispatchDefault$default(ResultCallbacks resultCallbacks, Object key, Object value, CoroutineScope scope, int mask) {
        dispatch$default(resultCallbacks, key, value, scope, mask);
    }
}
