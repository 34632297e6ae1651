/*
 * Writes redeemed recovery key data through tokenCodec under dataKey, as the store and confirm
 * blocks do.
 */
package account.recovery

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData
import app.common.storeRecoveryKeyData

internal suspend fun RecoveryKeyService.redeemRecoveryKeyBlock(recoveryKeyData: RecoveryKeyData) {
    tokenCodec.storeRecoveryKeyData(dataKey, recoveryKeyData)
}
