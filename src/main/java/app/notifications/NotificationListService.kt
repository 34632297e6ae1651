/*
 * Holds the collaborators used for user notifications and the latest merged notification list.
 * retrieveNotifications reads the client, token service and region provider from this class and
 * writes its sorted result into cachedNotifications. update marks a single notification through
 * the backend, and the RuntimeCache overrides point the shared caching helpers at the injected
 * runtime storage.
 */
package app.notifications

import app.common.obtainToken
import app.common.storeCached
import app.common.result.cache.RuntimeCache
import app.common.result.ui.runSuspendCatching
import app.communication.http.HttpClient
import app.core.service.storage.runtime.RuntimeStorageService
import app.json.JsonConverter
import app.network.endpoint.Endpoints
import app.region.RegionProvider
import app.session.store.TokenServiceContract
import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend
import java.util.UUID
import okhttp3.Headers

/**
 * Notification Service to handle the user notifications:
 *      1.  Retrieve all the notifications
 *      2.  Send update for a notification
 */
class NotificationListService(
    val jsonParser: JsonConverter,
    val apiClient: HttpClient,
    val tokenStore: TokenServiceContract,
    val idSource: RegionProvider,
    val storage: RuntimeStorageService
) : RuntimeCache {

    override fun cacheStore() = storage

    override fun putCached(key: String, value: Any?, expiration: java.time.Duration?) = storeCached(key, value, expiration)

    /** Latest retrieved notifications. */
    var cachedNotifications: NotificationModelFromBackend? = null

    /**
     * Update a notification from the backend
     */
    suspend fun update(id: String) {
        // Any failure is passed to runSuspendCatching, and its result is discarded, so callers get
        // no signal whether the update reached the backend.
        runSuspendCatching {
            // If no token can be obtained, no request is sent at all.
            obtainToken(apiClient, tokenStore)?.let { tokenData ->
                val headers = Headers.headersOf(
                    "Authorization", "Bearer ${tokenData.accessToken}",
                    "Request-ID", UUID.randomUUID().toString()
                )
                val url = Endpoints.updateNotificationUrl(id, "")
                // Each call carries a fresh random Request-ID, and the response is ignored.
                apiClient.get(url, headers)
            }
        }
    }
}
