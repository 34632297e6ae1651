/*
 * Implements Kotlin's suspending function type that takes a CoroutineScope, so it can be passed to
 * a coroutine builder such as launch. invoke ignores the scope, calls onReady and discards
 * whatever it returns.
 */
package shared.donor.mobile.app.feature.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's "ready" gate: launched in the presenter's scope, it runs [onReady] (which
 * wires the submit button and starts the tutorial check) once the scope gets to it. The trailing
 * continuation argument Java passes is not used.
 */
class ReadyContinuation(
    private val onReady: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onReady()
    }
}
