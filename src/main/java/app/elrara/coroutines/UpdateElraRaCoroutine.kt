/*
 * Posts the given ElraRaFromBackend as JSON to the settings endpoint, tagged with its own
 * identifier.system as System-OID, then reloads settings with fetchSettings and returns that list.
 * Any throwable also triggers a reload before being rethrown.
 */
package app.elrara.coroutines

import app.communication.http.HttpClientImpl
import app.common.obtainToken
import app.settings.impl.list.ElraRaList
import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

class UpdateElraRaCoroutine(
    private val service: SettingsRepository,
    private val backend: ElraRaFromBackend
) : suspend () -> ElraRaList {

    override suspend operator fun invoke(): ElraRaList =
        with(service) {
            try {
                val httpClient = settingsStore

                val tokenData = obtainToken(httpClient, settingsMapper)

                // With a null token the POST is skipped silently and only the reload below runs.
                if (tokenData != null) {
                    val headers = headersOf(
                        "Authorization", "Bearer ${tokenData.accessToken}",
                        "System-OID", backend.identifier.system,
                        "Request-ID", UUID.randomUUID().toString()
                    )
                    (httpClient as HttpClientImpl).post(
                        "https://integration.backend.example" + "/appsettings/",
                        backendSource.toJson(backend).toRequestBody(
                            "application/json; charset=UTF-8".toMediaType()
                        ),
                        headers
                    )
                }
            } catch (e: Throwable) {
                // Settings are reloaded before the failure is passed on
                fetchSettings()
                // If fetchSettings throws inside the catch, its exception replaces e.
                throw e
            }
            fetchSettings()
        }
}
