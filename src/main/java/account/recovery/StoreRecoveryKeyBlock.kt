/*
 * Persists recovery key data via tokenCodec under the service's dataKey; retrieveRecoveryKeyBlock
 * calls it after parsing.
 */
package account.recovery

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData
import app.common.storeRecoveryKeyData

internal suspend fun RecoveryKeyService.storeRecoveryKeyBlock(recoveryKeyData: RecoveryKeyData) {
    tokenCodec.storeRecoveryKeyData(dataKey, recoveryKeyData)
}
