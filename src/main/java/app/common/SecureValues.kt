package app.common

import app.core.service.storage.secure.SecureStorageService

/** Stores [value] under [key] in [storage]; true once stored (a failure throws). */
suspend fun saveValue(storage: SecureStorageService, key: String, value: Any): Boolean {
    storage.putValue(key, value)
    return true
}
