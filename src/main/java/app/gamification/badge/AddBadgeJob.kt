/*
 * Sends a request that adds a badge for a user and tells the caller how it went. The job object
 * only forwards invoke to addBadge. That method first needs a token, then builds the authorization
 * headers and a JSON body, and finally posts them to the add-badge URL for the given source.
 */
package app.gamification.badge

import app.common.result.ui.formatIsoDateMillis
import app.common.obtainToken
import app.network.endpoint.Endpoints
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import at.valnetix.blooddonor.app.core.service.gamification.add.model.AddBadgeModel
import java.util.UUID
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import app.logging.api.logDebug
import kotlin.coroutines.Continuation

/**
 * Invoking the same instance again repeats the whole request, since it keeps no state besides its
 * constructor values.
 */
internal class AddBadgeJob(
    private val dependencies: FitnessRepository,
    private val userId: Long,
    private val badge: String,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> Boolean? {

    /** What ViewUtils.runSuspendCatching runs for the Java caller. */
    override suspend fun invoke(): Boolean? = addBadge()

    /**
     * Null when no token or no response is available; otherwise whether the HTTP status was 2xx.
     */
    suspend fun addBadge(): Boolean? {
        // Without a token, no request is made.
        val token: TokenData =
            obtainToken(dependencies.local, dependencies.preferences) ?: return null
        // A new UUID per call gives each attempt its own Request-ID.
        val headers: Headers = headersOf(
            "Authorization", "Bearer ${token.accessToken}",
            "Request-ID", UUID.randomUUID().toString(),
            "source", "APPAND"
        )
        // The converter comes from the remote dependency, while the post goes through the local
        // one.
        val json = dependencies.remote.toJson(
            AddBadgeModel(userId.formatIsoDateMillis(), badge)
        )
        dependencies.logDebug { "Adding badge" }
        val response: Response? =
            dependencies.local.post(
                url = Endpoints.addBadgeUrl(source, ""),
                body = json.toRequestBody("application/json; charset=UTF-8".toMediaType()),
                headers = headers
            ).also {
                // Logs the Response object itself, not its body.
                dependencies.logDebug { "Response from add badges: $it" }
            }
        // Any non-2xx status, such as 404, gives false rather than null.
        return response?.isSuccessful
    }
}
