/*
 * Keeps session state in three stores: the access token in secure storage, the refresh token in
 * the in-memory runtime cache, and the account patient ID, read from a JWT claim of the access
 * token, in shared preferences. storeToken fills them in that order inside runSuspendCatching.
 * loadToken, refreshToken and getAccountPatientId each read one store back, and clearTokens
 * empties the two token stores.
 */
package app.session.store

import android.content.SharedPreferences
import app.common.getCached
import app.common.result.BooleanResult
import app.common.result.cache.RuntimeCache
import app.common.result.ui.runSuspendCatching
import app.core.service.storage.runtime.RuntimeStorageService
import app.core.service.storage.secure.SecureStorageService
import app.json.JsonConverter
import app.security.biometric.BiometricStorage
import at.valnetix.blooddonor.app.App
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import com.auth0.android.jwt.JWT
import app.logging.api.d
import app.logging.api.logDebug

/**
 * Implementation of [SessionRepository] that keeps the access token in the secure storage.
 */
internal class SessionRepositoryImpl(
    private val secureStorage: SecureStorageService,
    private val cipherStorage: BiometricStorage,
    override val deviceStorage: RuntimeStorageService,
    private val configStore: JsonConverter,
    private val preferences: SharedPreferences,
) : SessionRepository, RuntimeCache {

    override suspend fun storeToken(token: TokenData): BooleanResult {
        logDebug { "Storing token" }
        // A missing result means the block failed; BooleanResult(true) reports that failure.
        return runSuspendCatching {
            secureStorage.storeValue(KEY_ACCESS_TOKEN, token)
            // The refresh token is kept in memory only, under the key clearTokens clears.
            token.refreshToken?.let { cache(KEY_REFRESH_TOKEN, RefreshTokenData(it, token.scope)) }
            // This runs after the token is already saved, so if parsing fails here the stored
            // token and cached refresh token remain while the call reports failure.
            storeAccountPatientId(token.accessToken)
            BooleanResult(false)
        } ?: BooleanResult(true)
    }

    override suspend fun loadToken(): TokenData? = secureStorage.getValue(KEY_ACCESS_TOKEN)

    /**
     * Reads only the cache that storeToken fills, never secure storage.
     */
    override suspend fun refreshToken(): RefreshTokenData? = getCached(KEY_REFRESH_TOKEN)

    /**
     * The account patient ID in shared preferences stays in place after this call.
     */
    override suspend fun clearTokens() {
        cache(KEY_REFRESH_TOKEN, null)
        secureStorage.removeValues(KEY_ACCESS_TOKEN)
    }

    override fun getAccountPatientId(): String? {
        return preferences.getString(KEY_ACCOUNT_PATIENT_ID, null).also {
            logger.d { "Reading account ID from shared preferences: $it" }
        }
    }

    private fun storeAccountPatientId(token: String?) {
        if (token != null) {
            // A missing claim gives null, and putString with a null value removes the preference.
            val accountPatientId = JWT(token).getClaim(CLAIM_ACCOUNT_PATIENT_ID).asString()
            logger.d { "Storing account ID to shared preferences: $accountPatientId" }
            // commit writes synchronously, so the ID is saved before storeToken returns.
            preferences.edit().putString(KEY_ACCOUNT_PATIENT_ID, accountPatientId).commit()
        }
    }

    private companion object {
        const val KEY_ACCESS_TOKEN = "access-token-key"
        const val KEY_REFRESH_TOKEN = "refresh-token-rt"
        const val KEY_ACCOUNT_PATIENT_ID = "account-patient-id"
        const val CLAIM_ACCOUNT_PATIENT_ID = "accountPatientId"
    }
}
