package app.notifications.list

import app.common.result.ui.ViewUtils
import app.notifications.RetrieveNotificationsSuspend
import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend

class NotificationsAwaitCoroutine(private val presenter: FindingsPresenter) {
    /**
     * The fetch is wrapped in ViewUtils.safeCall. A null result still reaches the
     * NotificationsCoroutine callback.
     */
    suspend operator fun invoke(): NotificationModelFromBackend? {
        return ViewUtils.safeCall { RetrieveNotificationsSuspend(presenter.config).invoke() }
    }
}
