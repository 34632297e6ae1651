package app.notifications.list

import app.common.result.ui.runSuspendCatching
import app.notifications.retrieveNotifications
import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend

class NotificationsAwaitCoroutine(private val presenter: FindingsPresenter) {
    /**
     * The fetch is wrapped in runSuspendCatching. A null result still reaches the
     * NotificationsCoroutine callback.
     */
    suspend operator fun invoke(): NotificationModelFromBackend? {
        return runSuspendCatching { retrieveNotifications(presenter.config) }
    }
}
