/*
 * Suspends until a WorkManager cancel Operation finishes, logs the state against the work id and
 * returns it; as a suspend function object it can stand in for a suspend lambda.
 */
package app.schedule

import androidx.work.Operation
import androidx.work.await
import kotlin.coroutines.Continuation

/**
 * Waits until WorkManager has cancelled a scheduled notification's work, and logs its outcome.
 */
class AwaitCancelOperation(
    private val operation: Operation,
    private val scheduler: NotificationScheduler,
    private val workId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // If the operation fails, await throws and the log line is skipped.
        val state = operation.await()
        scheduler.logger().fine("Cancelled notification work $workId: $state")
        return state
    }
}
