/*
 * Sends the app version, client name and device details to the maintenance endpoint and parses the
 * reply into AppMaintenanceResponseModel. The token is read directly from the store rather than
 * through obtainToken, and a missing token gives null. The account id comes from the store's
 * storage key or from the token claim. A missing id, a failed response or an empty body also
 * returns null.
 */
package app.maintenance

import android.os.Build
import app.communication.http.HttpClient
import app.json.JsonConverter
import app.logging.api.Logging
import app.session.store.TokenServiceContract
import at.valnetix.blooddonor.app.core.service.maintenance.model.AppMaintenanceRequestModel
import at.valnetix.blooddonor.app.core.service.maintenance.model.AppMaintenanceResponseModel
import com.auth0.android.jwt.JWT
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID
import app.logging.api.d

class MaintenanceFetcher(
    private val backendApi: JsonConverter,
    private val httpEngine: HttpClient,
    private val sessionStore: TokenServiceContract
) : Logging {

    suspend fun fetchMaintenance(): AppMaintenanceResponseModel? {
        // The cast throws ClassCastException if sessionStore is some other TokenServiceContract
        // implementation.
        val token = (sessionStore as app.session.store.TokenManagementService).retrieveToken().tokenData ?: return null

        // Without a stored id the "accountPatientId" claim of the access token is used
        val appMaintenanceRequest = AppMaintenanceRequestModel(
            sessionStore.getStorageKey() ?: JWT(token.accessToken)
                .getClaim("accountPatientId")
                .asString()
                ?: return null,
            "2.3.3",
            "public-client",
            Build.MANUFACTURER,
            Build.MODEL,
            "Android",
            Build.VERSION.RELEASE
        )

        // The request is authorized with the same access token that supplied the fallback id.
        val response = httpEngine.post(
            url = "https://api.example" + "/os_app_maintenance/",
            body = backendApi.toJson(appMaintenanceRequest)
                .toRequestBody("application/json; charset=UTF-8".toMediaType()),
            headers = headersOf(
                "Authorization", "Bearer " + token.accessToken,
                "Request-ID", UUID.randomUUID().toString(),
            )
        )

        return response
            ?.takeIf { it.isSuccessful }
            ?.body?.string()
            ?.let {
                logger()
                backendApi.fromJson(it, AppMaintenanceResponseModel::class.java)
            }
            .also {
                // Because also runs on the parsed result and on null alike, the raw response is
                // logged at debug level even when nothing was parsed.
                logger().d { "Got app maintenance response: $response" }
            }
    }

}
