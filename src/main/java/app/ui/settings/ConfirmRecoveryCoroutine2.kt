/*
 * Asks the presenter's cacheManager to display the recovery key and forwards whatever
 * RecoveryKeyData it hands to the lambda to the callback on the main dispatcher. When the overall
 * result reports success, the callback is invoked again with null, this time on the caller's
 * dispatcher rather than Main.
 */
package app.ui.settings

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class ConfirmRecoveryCoroutine2(private val presenter: SettingsPresenterImpl, private val callback: (RecoveryKeyData?) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        val result = presenter.cacheManager.displayRecoveryKey { recoveryData ->
            withContext(Dispatchers.Main) {
                callback(recoveryData)
            }
        }
        if (result.success) {
            callback.invoke(null)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
