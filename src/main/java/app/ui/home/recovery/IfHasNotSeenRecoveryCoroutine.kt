/*
 * Asks the presenter's component whether the recovery key should be shown and, if so, has it
 * display the key, passing the recovery data it returns to a callback on the main dispatcher. The
 * class wraps this as a suspend block, ignoring its scope.
 */
package app.ui.home.recovery

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ifHasNotSeenRecovery(presenter: RecoveryPresenter, callback: (recoveryData: RecoveryKeyData) -> Unit) {
        // When this check is false, nothing is displayed and the callback is never called.
        if (presenter.component.shouldShowRecovery()) {
            // This lambda calls withContext, so displayRecoveryKey must accept a suspend lambda
            // and run it inside a coroutine.
            presenter.component.displayRecoveryKey { recoveryData ->
                withContext(Dispatchers.Main) {
                    callback(recoveryData)
                }
            }
        }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class IfHasNotSeenRecoveryCoroutine(
    private val presenter: RecoveryPresenter,
    private val callback: (RecoveryKeyData) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ifHasNotSeenRecovery(presenter, callback)
    }
}
