/*
 * Parses a JSON string into RecoveryKeyData using the service's config.
 */
package account.recovery

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData

internal suspend fun RecoveryKeyService.recoveryKeyDataLoader(key: String) =
    config.fromJson(key, RecoveryKeyData::class.java)
