/*
 * Stores recovery key data through tokenCodec under the service's dataKey.
 */
package account.recovery

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData
import app.common.result.BooleanResult
import app.common.storeRecoveryKeyData

internal suspend fun RecoveryKeyService.confirmRecoveryKeyBlock(recoveryKeyData: RecoveryKeyData): BooleanResult {
    tokenCodec.storeRecoveryKeyData(dataKey, recoveryKeyData)
    // Returns false whatever the store call did.
    return BooleanResult(false)
}
