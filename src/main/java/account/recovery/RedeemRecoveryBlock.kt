/*
 * Parses recovery key data from a JSON string and stores it when parsing yields a value.
 */
package account.recovery

import app.common.result.BooleanResult
import app.common.result.ui.runSuspendCatching

suspend fun RecoveryKeyService.redeemRecoveryBlock(key: String): BooleanResult {
    val recoveryKeyData = runSuspendCatching {
        recoveryKeyDataLoader(key)
    }
    if (recoveryKeyData != null) {
        runSuspendCatching {
            redeemRecoveryKeyBlock(recoveryKeyData)
        }
    }
    // This value is returned on every path.
    return BooleanResult(false)
}
