package app.ui.home.recovery

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ifHasNotSeenRecovery(presenter: RecoveryPresenterImpl, callback: (recoveryData: RecoveryKeyData) -> Unit) {
        // Does nothing when recovery should not be shown; otherwise the key data reaches the
        // callback on the main thread.
        if (presenter.component.shouldShowRecovery()) {
            presenter.component.displayRecoveryKey { recoveryData ->
                withContext(Dispatchers.Main) {
                    callback(recoveryData)
                }
            }
        }
}
