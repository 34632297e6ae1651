package app.questionnaire.usecase.impl

import app.schedule.NotificationScheduler
import app.notifications.NotificationListService2
import at.valnetix.blooddonor.app.core.service.schedule.data.NotificationData
import java.time.Duration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The scheduler's cancelWork is written in its compiled form (it takes the continuation); this is
 * the suspending call the questionnaire use case makes of it.
 */
internal suspend fun NotificationScheduler.cancelWork(workId: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> cancelWork(workId, cont) }
}

/**
 * A questionnaire notification that is due now: handed to the scheduler without delay; the work
 * id is not kept (nothing is left to cancel).
 */
internal fun NotificationScheduler.store(store: NotificationListService2, id: Int, title: String, timeout: Duration) {
    logger().fine("Notification $id is due now (${store.javaClass.simpleName})")
    scheduleNotification(NotificationData(id, title, timeout), Duration.ZERO)
}
