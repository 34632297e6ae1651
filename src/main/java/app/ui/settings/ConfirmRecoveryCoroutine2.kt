package app.ui.settings

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfirmRecoveryCoroutine2(private val presenter: SettingsPresenterIml, private val callback: (RecoveryKeyData?) -> Unit) {

    suspend operator fun invoke() {
        val result = presenter.cacheManager.displayRecoveryKey { recoveryData ->
            withContext(Dispatchers.Main) {
                RecoveryDataCallbackCoroutine(callback, recoveryData).invoke()
            }
        }
        if (result.isSuccess) {
            callback.invoke(null)
        }
    }

}
