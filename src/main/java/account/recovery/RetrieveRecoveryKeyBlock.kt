/*
 * Parses recovery key data from JSON, stores it and hands it back.
 */
package account.recovery

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData
import app.common.result.ui.runSuspendCatching

suspend fun RecoveryKeyService.retrieveRecoveryKeyBlock(key: String): RecoveryKeyData? {
    val recoveryKeyData = config.fromJson(key, RecoveryKeyData::class.java)
    // Nothing is stored when parsing yields null.
    if (recoveryKeyData == null) {
        return null
    }

    // The store's outcome never alters the return value.
    runSuspendCatching {
        storeRecoveryKeyBlock(recoveryKeyData)
    }

    return recoveryKeyData
}
