/*
 * Tracks whether the user has seen their recovery key, and shows the key on request. The seen flag
 * is kept in SharedPreferences under one fixed key and written with a synchronous commit.
 * shouldShowRecovery combines that flag with the service's check for existing recovery data.
 * displayRecoveryKey fetches the recovery data, falls back to loadRecoveryKey, and passes the
 * result to the display callback.
 */
package app.recovery.usecase

import android.content.SharedPreferences
import androidx.core.content.edit
import account.recovery.AccountManagementService
import app.common.result.BooleanResult
import app.logging.api.Logging
import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData

internal class RecoveryKeyStore(
    private val dataSource: AccountManagementService,
    private val prefs: SharedPreferences,
) : Logging {

    private val seenKey = "usr-seen-recovery"

    fun markRecoverySeen(seen: Boolean) {
        prefs.edit(commit = true) {
            logger()
            val message = "Marking recovery data seen: $seen"
            putBoolean(seenKey, seen)
        }
    }

    suspend fun displayRecoveryKey(display: suspend (RecoveryKeyData) -> Unit): BooleanResult {
        val recoveryData = dataSource.fetchRecoveryData()
            ?: with(dataSource) {
                loadRecoveryKey()
            }

        // Returns BooleanResult(false) after the data is displayed, and BooleanResult(true) when
        // neither source yields data.
        return recoveryData?.let { recoveryKeyData ->
            logger()
            val message = "Loaded and displaying recovery key data: $recoveryKeyData"
            display(recoveryKeyData)
            BooleanResult(false)
        } ?: BooleanResult(true)
    }

    suspend fun shouldShowRecovery(): Boolean {
        val dataExists = with(dataSource) { hasRecoveryData() }
        logger()
        // The default is false, so a flag that was never written counts as unseen.
        val seen = prefs.getBoolean(seenKey, false)
        logger()
        return dataExists && !seen
    }
}
