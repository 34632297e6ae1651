/*
 * Fetches badge definitions from the backend with a bearer token and keeps the parsed result
 * through storeCached under a fixed key. getBadgeDefinitions drives the flow: fetchBadgeDefinition
 * obtains a token, sends an authenticated GET, and parses a successful body into
 * BadgeDefinitionFromBackend. The result is then stored, even when it is null. The RuntimeCache
 * overrides point that caching at the injected environment storage.
 */
package app.gamification.definition

import app.common.obtainToken
import app.communication.http.HttpClient
import app.session.store.TokenServiceContract
import app.json.JsonConverter
import app.core.service.storage.runtime.RuntimeStorageService
import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDefinitionFromBackend
import app.common.result.cache.RuntimeCache
import app.logging.api.Logging
import app.common.storeCached
import okhttp3.Headers.Companion.headersOf
import java.util.UUID

class BadgeDefinitionServiceImpl(
    private val serializer: JsonConverter,
    private val httpClient: HttpClient,
    private val tokenStorage: TokenServiceContract,
    val environment: RuntimeStorageService
) : BadgeListener, Logging, RuntimeCache {

    override suspend fun getBadgeDefinitions(): BadgeDefinitionFromBackend? {
        val badgesDef = fetchBadgeDefinition()
        logger.info("Found badge definitions")
        // This runs even when the fetch gave null, so a failed fetch also reaches storeCached,
        // with a null value.
        storeCached(badgesDefKey, badgesDef)
        return badgesDef
    }

    override fun cacheStore(): RuntimeStorageService = environment

    override fun putCached(key: String, value: Any?, expiration: java.time.Duration?) = storeCached(key, value, expiration)

    suspend fun fetchBadgeDefinition(): BadgeDefinitionFromBackend? {
        val tokenData = obtainToken(httpClient, tokenStorage)
        // This logs only whether a token was obtained, never the token itself.
        logger.info("Got token data: ${tokenData != null}")
        return tokenData?.let { data ->
            val headers = headersOf(
                "Authorization", "Bearer ${data.accessToken}",
                "Request-ID", UUID.randomUUID().toString()
            )
            val url = "https://integration.example" + "/gamification/retrieveBadgeDefinitionApp"
            val response = httpClient.get(url, headers)
            // A missing response, an unsuccessful status or a missing body ends the chain with
            // null instead of throwing.
            response?.takeIf { it.isSuccessful }
                ?.body
                ?.string()
                ?.let {
                    logger.info("Got badge definitions: $it")
                    serializer.fromJson(it, BadgeDefinitionFromBackend::class.java)
                }
        }
    }

    private companion object {
        const val badgesDefKey = "badge-definitions-key"
    }

}
