/*
 * Posts token requests over the HttpClient and turns the answer into a ResultHolder carrying
 * either an ErrorType or parsed TokenData; requestAccessToken is the overridable
 * client-credentials case of fetchToken.
 */
package app.session.store

import app.auth.token.ClientCredentialsTokenRequest
import app.common.result.ErrorType
import app.common.result.ResultHolder
import app.communication.http.HttpClient
import app.json.JsonConverter
import app.json.fromJson
import app.logging.api.Logging
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.velraria.request.RequestSpec

/**
 * Sends token requests to the token endpoint and reads the TokenData answer; stores nothing.
 */
open class BaseTokenService(
    protected val httpClient: HttpClient,
    protected val converter: JsonConverter,
) : Logging {

    /** The app's own (client-credentials) token, for the calls made without a user. */
    open suspend fun requestAccessToken(): ResultHolder = fetchToken(ClientCredentialsTokenRequest())

    /**
     * The token the request asks for: an error of NETWORK_ERROR without an answer,
     * CREDENTIALS_ERROR when the server refuses the grant (4xx), SERVER_ERROR otherwise.
     */
    suspend fun fetchToken(request: RequestSpec): ResultHolder {
        // A null response counts as no connection, before any body is read.
        val response = httpClient.sendRequest(request) ?: return ResultHolder(ErrorType.NETWORK_ERROR, null, 0)
        // body.string() reads the whole stream and can block, so it runs on the IO dispatcher,
        // before the status is checked.
        val json = withContext(Dispatchers.IO) { response.body?.string() }
        if (!response.isSuccessful) {
            // For example 401 gives CREDENTIALS_ERROR and 503 gives SERVER_ERROR.
            val error = if (response.code in 400..499) ErrorType.CREDENTIALS_ERROR else ErrorType.SERVER_ERROR
            return ResultHolder(error, null, 0)
        }
        // A success without a body, or one the converter turns into null, becomes a server error
        // rather than a token.
        val tokenData = json?.let { converter.fromJson<TokenData>(it) }
            ?: return ResultHolder(ErrorType.SERVER_ERROR, null, 0)
        return ResultHolder(null, tokenData, 0)
    }
}
