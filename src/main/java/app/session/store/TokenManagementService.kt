/*
 * Combines the token-endpoint calls inherited from BaseTokenService with the stored session of
 * tokenManager, to which the storage operations delegate unchanged. getPatientId requires
 * tokenManager to be a SessionRepository, else it throws ClassCastException; getAppointmentId
 * decodes the stored access token as a JWT and yields null when no token is stored.
 */
package app.session.store

import app.common.obtainToken
import app.common.result.BooleanResult
import app.common.result.ErrorType
import app.common.result.ResultHolder
import app.communication.http.HttpClient
import app.json.JsonConverter
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData

/**
 * The app's token service: the stored session of [tokenManager] and the token endpoint.
 */
class TokenManagementService(
    private val tokenManager: TokenManager,
    httpClient: HttpClient,
    converter: JsonConverter,
) : BaseTokenService(httpClient, converter), TokenServiceContract {

    /** The stored token, or a refreshed one when none is stored; CREDENTIALS_ERROR without either. */
    suspend fun retrieveToken(): ResultHolder =
        obtainToken(httpClient, tokenManager)?.let { ResultHolder(null, it, 0) }
            ?: ResultHolder(ErrorType.CREDENTIALS_ERROR, null, 0)

    /**
     * These storage calls pass straight through to tokenManager; nothing is cached here.
     */
    override suspend fun storeToken(tokenData: TokenData): BooleanResult = tokenManager.storeToken(tokenData)

    override suspend fun loadToken(): TokenData? = tokenManager.loadToken()

    override suspend fun refreshToken(): RefreshTokenData? = tokenManager.refreshToken()

    override suspend fun clearTokens() = tokenManager.clearTokens()

    /**
     * Reads tokenManager's getStorageKey through Kotlin property syntax.
     */
    override fun getStorageKey(): String? = tokenManager.storageKey

    /** The account's patient id: the token claim the session stored. */
    fun getPatientId(): String? = (tokenManager as SessionRepository).getAccountPatientId()

    /** The appointment id the stored access token carries as a claim, if any. */
    suspend fun getAppointmentId(): String? =
        loadToken()?.accessToken?.let { com.auth0.android.jwt.JWT(it).getClaim("appointmentId").asString() }
}
