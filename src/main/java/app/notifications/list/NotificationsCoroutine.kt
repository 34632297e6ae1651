/*
 * Delivers notifications to callback on the main dispatcher: first any cached copy from
 * presenter.config, then the result of a fresh fetch run in ioScope on Dispatchers.Default. The
 * callback can therefore run twice, once with cached data and once with the fetched value, which
 * may be null.
 */
package app.notifications.list

import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class NotificationsCoroutine(
    private val presenter: FindingsPresenter,
    private val callback: (NotificationModelFromBackend?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // Show cached notifications first, then the freshly loaded ones
        val cachedNotifications = presenter.config.cachedNotifications
        if (cachedNotifications != null) {
            withContext(Dispatchers.Main) { callback(cachedNotifications) }
        }

        val notifications = presenter.ioScope.async(Dispatchers.Default) {
            NotificationsAwaitCoroutine(presenter).invoke()
        }.await()

        withContext(Dispatchers.Main) { callback(notifications) }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
