/*
 * Reports the user's gamification participation status, which is remembered in SharedPreferences
 * under a fixed key. getCachedParticipationStatus returns the stored value directly when it is
 * "active". Otherwise fetchParticipationStatus gets a token, sends an authenticated GET and parses
 * a successful body into ParticipationStatusModel. The status from that model then overwrites the
 * stored value before it is returned.
 */
package gamification.participation

import app.common.obtainToken
import android.content.SharedPreferences
import androidx.core.content.edit
import app.communication.http.HttpClient
import app.session.store.TokenServiceContract
import app.json.JsonConverter
import at.valnetix.blooddonor.app.core.service.gamification.participation.model.ParticipationStatusModel
import app.logging.api.Logging
import okhttp3.Headers.Companion.headersOf
import java.util.UUID

class ParticipationServiceImpl(
    private val serializer: JsonConverter,
    private val httpClient: HttpClient,
    private val preferences: SharedPreferences,
    private val tokenStorage: TokenServiceContract
) : ParticipationProvider, Logging {

    override suspend fun getCachedParticipationStatus(): String? {
        // A missing key yields the empty default, which never matches "active" and so forces a
        // fetch.
        val cached = preferences.getString(participationKey, "")
        // An active participation is taken from the preferences without asking the backend
        if (cached == "active") return cached

        val participationStatus = fetchParticipationStatus()
        val data = participationStatus?.gamificationParticipation

        // commit = true writes synchronously before the method returns. A null status, as from a
        // failed fetch, is passed to putString as well, which removes the key.
        preferences.edit(commit = true) {
            putString(participationKey, data)
        }
        return data
    }

    suspend fun fetchParticipationStatus(): ParticipationStatusModel? {
        // Without a token no request is made and null is returned.
        return obtainToken(httpClient, tokenStorage)?.let { tokenData ->
            val headers = headersOf(
                "Authorization", "Bearer ${tokenData.accessToken}",
                "Request-ID", UUID.randomUUID().toString()
            )
            val url = "https://integration.example" + "/gamification/participation"
            val response = httpClient.get(url, headers)
            response?.takeIf { it.isSuccessful }
                ?.body
                ?.string()
                ?.also { logger.info("Got badge participation status: $it") }
                ?.let { serializer.fromJson(it, ParticipationStatusModel::class.java) }

        }
    }

    private companion object {
        const val participationKey = "gamification-participation"
    }

}
