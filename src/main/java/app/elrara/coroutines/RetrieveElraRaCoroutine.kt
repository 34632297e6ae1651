/*
 * Fetches settings entries for each region OID in the repository's local cache, one GET per OID,
 * parses each body from JSON and returns them in a stable order inside a new ElraRaList, or null
 * when no token is obtained. The repository supplies the HTTP client, token mapper and JSON
 * converter through the with scope.
 */
package app.elrara.coroutines

import app.common.checkRepository
import app.common.obtainToken
import app.communication.http.HttpClientImpl
import app.network.endpoint.HttpHeader
import app.region.RegionEligibility
import app.settings.impl.list.ElraRaList
import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend
import okhttp3.Headers.Companion.headersOf
import java.util.UUID
import kotlin.coroutines.Continuation

class RetrieveElraRaCoroutine(
    private val service: SettingsRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> ElraRaList? {


    override suspend operator fun invoke(): ElraRaList? =
        with(service) {
            // Each OID becomes a System-OID header pair; the cast throws if localCache is not a
            // RegionEligibility.
            val regionOids = (localCache as RegionEligibility).regionOids.map { "System-OID" to it }

            val httpClient = settingsStore

            // Without a token no request is sent.
            val tokenData = obtainToken(httpClient, settingsMapper) ?: return null
            val accessToken = HttpHeader("Authorization", "Bearer ${tokenData.accessToken}")
            val jsonSerializerDeserializer = backendSource

            // One request per region OID; responses without a body are skipped
            val idList = regionOids.mapNotNull { idHeader ->

                (httpClient as HttpClientImpl).get(
                    "https://integration.backend.example" + "/appsettings/",
                    headersOf(
                        accessToken.name, accessToken.value,
                        idHeader.first, idHeader.second,
                        "Request-ID", UUID.randomUUID().toString()
                    )
                )?.body?.string()?.also {
                    // Runs once per non-null body, before that body is parsed.
                    checkRepository()
                }?.run {
                    jsonSerializerDeserializer.fromJson(
                        this,
                        ElraRaFromBackend::class.java
                    )
                }

            }

            (ElraRaList().apply {
                // Parameters are sorted by name inside each entry and the whole results by
                // identifier.system, so systems B then A come back as A, B regardless of request
                // order.
                addAll(idList.map {
                    it.copy(entry = it.entry
                        .map {
                            it.copy(resource = it.resource.copy(
                                parameter = it.resource.parameter.sortedBy { parameter -> parameter.name }
                            ))
                        }
                    )
                }.sortedBy { it.identifier.system })
            })
        }
}
