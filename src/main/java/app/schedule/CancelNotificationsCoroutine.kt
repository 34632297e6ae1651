package app.schedule

import androidx.work.Operation
import androidx.work.await
import app.logging.api.d

/**
 * Waits until the cancel [operation] has finished and logs the cancelled [tag].
 */
internal suspend fun NotificationScheduler.cancelNotifications(operation: Operation, tag: String) {
    // Suspends until the cancel finishes; a failed operation throws, so the log is skipped.
    operation.await()
    logger.d { "Canceled $tag" }
}
