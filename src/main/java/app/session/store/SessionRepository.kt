/*
 * Makes the account patient id the TokenManager storage key, beside a device
 * RuntimeStorageService; getStorageKey just answers getAccountPatientId, so both are null
 * together.
 */
package app.session.store

import app.core.service.storage.runtime.RuntimeStorageService

/**
 * The stored session: tokens in the secure storage, the account patient id of the last token.
 * The account patient id is the key the account's data are stored and cached under.
 */
interface SessionRepository : TokenManager {
    val deviceStorage: RuntimeStorageService

    fun getAccountPatientId(): String?

    override fun getStorageKey(): String? = getAccountPatientId()
}
