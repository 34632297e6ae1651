/*
 * Clears the recovery-seen flag and deletes the stored key files, then tries to recover with the
 * given key; a null key returns true without any recovery attempt.
 */
package app.login.presenter

import account.recovery.RecoveryKeyService
import app.common.result.BooleanResult
import app.core.service.storage.secure.SecureStorage

internal suspend fun finalizeRecoveryKeyCheck(presenter: LoginPresenterImpl, recoveryKey: String?): BooleanResult {
    presenter.networkClient.markRecoverySeen(false)
    val recoveryService = presenter.crypto as RecoveryKeyService
    (recoveryService.tokenCodec as SecureStorage).deleteKeyFiles(recoveryService.dataKey)
    // recoverWithCode reports success as true; the step runner reads true as failure.
    return recoveryKey?.let { BooleanResult(!(presenter.crypto as RecoveryKeyService).recoverWithCode(it).success) } ?: BooleanResult(true)
}
