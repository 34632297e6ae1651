/*
 * Fetches a member's donation results over HTTP. Each method gets an access token, builds a
 * request carrying it, sends it, reads the body on the IO dispatcher and maps the JSON into a
 * model. Each method returns null when no token is available or the response is missing or
 * unsuccessful.
 */
package app.communication.results

import app.common.obtainToken
import app.common.result.ui.runSuspendCatching
import app.communication.http.HttpClient
import app.json.JsonConverter
import app.logging.api.Logging
import app.session.store.TokenManager
import at.valnetix.blooddonor.app.core.service.results.list.model.DonationResultList
import at.valnetix.blooddonor.app.core.service.results.model.DonationResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Retrieves donation results for the authenticated member.
 */
class ResultsServiceImpl(
    private val httpClient: HttpClient,
    private val tokenStore: TokenManager,
    private val jsonMapper: JsonConverter,
) : Logging {

    /**
     * Loads a single donation result by identifier.
     */
    suspend fun retrieveResult(resultId: String): DonationResults? {
        // A null token ends the call with null before any request is built.
        val token = obtainToken(httpClient, tokenStore) ?: return null
        val request = ResultsDocumentRequest(
            token.accessToken,
            resultId
        )
        val response = httpClient.sendRequest(request)
        // A missing response and a non-success status are handled alike, so the caller cannot tell
        // them apart.
        if (response == null || !response.isSuccessful) return null
        // The body is read off the caller's thread on the IO dispatcher; the payload is null when
        // the response carries no body.
        val payload = GlobalScope.async(Dispatchers.IO) {
            response.body?.string()
        }.await()
        // The mapping runs inside runSuspendCatching, whose value becomes this method's result.
        return runSuspendCatching {
            jsonMapper.fromJson(payload, DonationResults::class.java)
        }
    }

    /**
     * Loads the list of donation results for the authenticated member.
     */
    suspend fun retrieveResultsDocument(): DonationResultList? {
        val token = obtainToken(httpClient, tokenStore) ?: return null
        val request = ResultsBundleRequest(token.accessToken)
        val response = httpClient.sendRequest(request)
        if (response == null || !response.isSuccessful) return null
        // Reads the body the same way as retrieveResult.
        val payload = GlobalScope.async(Dispatchers.IO) {
            response.body?.string()
        }.await()
        return runSuspendCatching {
            jsonMapper.fromJson(payload, DonationResultList::class.java)
        }
    }
}
