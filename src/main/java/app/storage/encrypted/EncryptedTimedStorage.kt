package app.storage.encrypted

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.logging.api.d
import app.schedule.WorkScheduler
import app.storage.SecureStorage
import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduledDeleteFileWorkIml
import java.time.Duration

/**
 * Stores encrypted [ByteArray] data for the provided [Duration].
 * A scheduled work clears the data when the time has elapsed.
 */
class EncryptedTimedStorage(
    context: Context,
    private val prefs: SharedPreferences,
    private val deleteWorkQueue: WorkScheduler<String, ScheduledDeleteFileWorkIml>,
    keyAlias: String = "encrypted-timed-storage-alias",
) : EncryptedFileStorage(context, keyAlias), SecureStorage {

    /**
     * Prefix keeps the stored work ids apart from other entries in the same preferences.
     */
    private val keyPrefix = "encrypted-time-storage"

    override suspend fun clear(key: String): Boolean {
        val keyWithPrefix = "$keyPrefix-$key"
        // A stored id means a deletion is still scheduled for this key. It is cancelled and its
        // entry removed before the file is deleted.
        if (prefs.contains(keyWithPrefix)) {
            logger().d { "There is active a work that was interrupted. Let's restore that before checking" }
            restoreDeleteWork(keyWithPrefix)

            //make sure to clear that, because is not needed anymore
            prefs.edit(commit = true) {
                remove(keyWithPrefix)
            }
        }
        return super.clear(key)
    }

    private suspend fun restoreDeleteWork(key: String) {
        // Cancels the deletion work whose id is stored under the prefixed key.
        val workId = prefs.getString(key, "")
        deleteWorkQueue.cancelWork(workId)
    }

    suspend fun storeEncrypted(key: String, bytes: ByteArray, duration: Duration) {
        synchronized(this) {
            writeEncryptedFile(key, bytes)
        }
        logger().d { "The data will be stored for $duration" }
        val prefKey = "$keyPrefix-$key"
        // Cancels the earlier deletion so its timer cannot clear the data just written.
        if (prefs.contains(prefKey)) {
            //there is some work to be done before scheduling the next one
            restoreDeleteWork(prefKey)
        }

        //schedule work and use returned work id and store it
        val workId = deleteWorkQueue.scheduleWork(key, duration)
        // commit = true writes synchronously, so the new work id is saved before this returns.
        prefs.edit(commit = true) {
            putString(prefKey, workId)
        }
    }
}
