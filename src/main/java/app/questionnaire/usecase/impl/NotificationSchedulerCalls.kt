/*
 * Hands a questionnaire notification to the NotificationScheduler for immediate delivery, packing
 * id, title and timeout into one NotificationData.
 */
package app.questionnaire.usecase.impl

import app.schedule.NotificationScheduler
import app.notifications.NotificationListService2
import at.valnetix.blooddonor.app.core.service.schedule.data.NotificationData
import java.time.Duration

/**
 * A questionnaire notification that is due now: handed to the scheduler without delay; the work
 * id is not kept (nothing is left to cancel).
 */
internal fun NotificationScheduler.store(store: NotificationListService2, id: Int, title: String, timeout: Duration) {
    // The store argument appears only in this log line, by its class name.
    logger().fine("Notification $id is due now (${store.javaClass.simpleName})")
    scheduleNotification(NotificationData(id, title, timeout), Duration.ZERO)
}
