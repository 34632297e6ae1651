package app.notifications.list

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UnverifiedCoroutine(
    private val presenter: NotificationsPresenter,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands callback to router.unverifiedNotify, which decides when it runs.
     */
    suspend operator fun invoke() {
        presenter.router.unverifiedNotify(callback)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
