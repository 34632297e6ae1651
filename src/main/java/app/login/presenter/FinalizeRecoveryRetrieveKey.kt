/*
 * After a one-second pause, loads the stored recovery key and submits it; a missing key or a null
 * submission result both yield true.
 */
package app.login.presenter

import account.recovery.RecoveryKeyService
import app.common.result.BooleanResult
import app.common.requireAttached
import kotlinx.coroutines.delay

internal suspend fun finalizeRecoveryRetrieveKey(presenter: LoginPresenterImpl): BooleanResult {
    requireAttached(presenter)
    delay(1000)
    val recoveryKey = (presenter.crypto as RecoveryKeyService).loadRecoveryKey() ?: return BooleanResult(true)
    return (presenter.crypto as RecoveryKeyService).submitRecoveryKey(recoveryKey) ?: BooleanResult(true)
}
