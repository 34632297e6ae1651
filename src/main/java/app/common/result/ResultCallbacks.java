package app.common.result;

import java.util.HashMap;

import app.common.result.ui.ViewUtils;

import r.n_2;
import r.v.b.l_2;
import r.v.b.p_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds callbacks per key. A later put for the same key replaces the earlier callback.
 */
public final class ResultCallbacks<K, S> {
    public final HashMap<K, l_2<S, n_2>> successCallbacks = new HashMap<>();
    public final HashMap<K, p_2<S, kotlin.coroutines.Continuation<? super n_2>, Object>> failureCallbacks = new HashMap<>();

    /**
     * The work is handed to ViewUtils.runAction rather than run inline.
     */
    public final void dispatch(K key, S value, CoroutineScope scope) {
        ScopedInvoker invoker = new ScopedInvoker(this, key, value, scope);
        ViewUtils.runAction(invoker);
    }

    /**
     * Always passes a null scope, whatever scope and mask hold, so only the success callback runs.
     */
    public static void dispatch$default(ResultCallbacks resultCallbacks, Object key, Object value, CoroutineScope scope, int mask) {
        int scopeMask = mask & 4;
        resultCallbacks.dispatch(key, value, null);
    }
}
