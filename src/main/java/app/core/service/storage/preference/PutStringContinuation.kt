/*
 * Schedules deletion of one preference key after the given duration through the secure storage's
 * work scheduler; both the scope and the optional continuation are ignored.
 */
package app.core.service.storage.preference

import app.schedule.PrefsDeletionScheduler
import kotlinx.coroutines.CoroutineScope
import java.time.Duration
import kotlin.coroutines.Continuation

internal class PutStringContinuation(
    private val storage: PreferenceStorage,
    private val key: String,
    private val duration: Duration,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        storage.secureStorage.scheduleWork(arrayOf(key), duration)
    }
}
