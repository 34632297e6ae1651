/*
 * Wraps secure-storage writes: saveValue reports true once putValue returns, and
 * storeRecoveryKeyData calls it and ignores that result.
 */
package app.common

import app.core.service.storage.secure.SecureStorageService

/** Stores [value] under [key] in [storage]; true once stored (a failure throws). */
suspend fun saveValue(storage: SecureStorageService, key: String, value: Any): Boolean {
    storage.putValue(key, value)
    return true
}

/** Keeps the recovery key data under [key] (the recovery service's data key). */
suspend fun SecureStorageService.storeRecoveryKeyData(key: String, data: at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData) {
    saveValue(this, key, data)
}
