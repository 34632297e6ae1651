/*
 * Passes key to presenter.config.update; invoke(scope) ignores its scope, and the continuation
 * parameter is never stored.
 */
package app.notifications.list

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateCoroutine(
    private val presenter: FindingsPresenter, private val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        presenter.config.update(key)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
