/*
 * Fetches the user's badge data from the gamification endpoint with a bearer token and parses the
 * JSON body into BadgeSpecificsModel. obtainToken supplies the token from the HTTP client and the
 * token store. The result is null when no token is returned, or when the response is missing,
 * unsuccessful or has no body.
 */
package app.gamification.badge2

import app.common.obtainToken
import app.communication.http.HttpClient
import app.json.JsonConverter
import app.logging.api.Logging
import app.session.store.TokenServiceContract
import at.valnetix.blooddonor.app.core.service.gamification.retrieve.model.BadgeSpecificsModel
import okhttp3.Headers.Companion.headersOf
import java.util.UUID

class BadgeSpecificsFetcher(
    private val backendApi: JsonConverter,
    private val httpEngine: HttpClient,
    private val sessionStore: TokenServiceContract
) : Logging {

    suspend fun fetchBadgeSpecifics(): BadgeSpecificsModel? {
        val token = obtainToken(httpEngine, sessionStore) ?: return null

        return httpEngine.get(
            url = "https://api.example" + "/gamification/retrieveBadges",
            headers = headersOf(
                "Authorization", "Bearer " + token.accessToken,
                "Request-ID", UUID.randomUUID().toString(),
            )
        )
            ?.takeIf { it.isSuccessful }
            ?.body?.string()
            ?.let {
                logger()
                backendApi.fromJson(it, BadgeSpecificsModel::class.java)
            }
    }

}
