package app.common.result

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// GenericResult, Failure and Value were the names of ResultCallbacks, its key and its value.
@Suppress("UNCHECKED_CAST")
suspend fun <K, S> ResultCallbacks<K, S>.execute(
    failure: K,
    value: S?
) {
    // A failure with no registered callback is ignored; value may be null.
    (failureCallbacks[failure] as (suspend (S?) -> Unit)?)?.invoke(value)
}

/**
 * The coroutine ScopedInvoker launches: runs the suspending callback registered for [key]. The
 * continuation argument of the Java call site is not used.
 */
class ExecuteContinuation<K, S>(
    private val store: ResultCallbacks<K, S>,
    private val key: K,
    private val value: S?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.execute(key, value)
}
