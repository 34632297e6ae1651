/*
 * Declares suspending HTTP calls whose nullable results let callers treat a missing token or
 * response as a normal outcome.
 */
package app.communication.http

import app.logging.api.Logging
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import net.velraria.request.RequestSpec
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.Response

interface HttpClient : Logging {

    /**
     * AccessTokenEnsurer reaches this only through a cast to HttpClientImpl, and any exception
     * there, including from the cast, ends in logout.
     */
    suspend fun refreshAccessToken(): TokenData?

    suspend fun sendRequest(request: RequestSpec): Response?

    suspend fun get(url: String, headers: Headers?): Response?

    suspend fun post(url: String, body: RequestBody?, headers: Headers?): Response?
}
