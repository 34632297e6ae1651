/*
 * Fetches lab result history once per region OID and merges the results. Each method obtains a
 * bearer token and builds headers for every OID: Authorization, System-OID and a fresh Request-ID.
 * It then sends a GET and parses the JSON body with the JsonConverter. Responses or parsed objects
 * that come back null are dropped, so one failing OID does not empty the whole result.
 * retrieveHistoryData merges the entries of every parsed response into one history, while
 * retrieveHistoryItems returns the parsed parameter lists as they are.
 */
package app.results.history

import app.common.obtainToken
import app.common.result.ui.evaluate
import app.common.result.ui.runSuspendCatching
import app.communication.http.HttpClient
import app.json.JsonConverter
import app.network.endpoint.Endpoints
import app.network.endpoint.HttpHeader
import app.patient.photo.PatientService
import app.region.RegionProvider
import app.session.store.TokenServiceContract
import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterHistoryFromBackend
import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterListFromBackend
import okhttp3.Headers
import java.util.UUID

class ResultsHistoryService(
    private val historyApi: JsonConverter,
    private val networkClient: HttpClient,
    private val authTokenSource: TokenServiceContract,
    private val oidSource: RegionProvider,
    patientService: PatientService
) {

    suspend fun retrieveHistoryData(itemId: String): ParameterHistoryFromBackend? {
        // One request is sent per system OID
        val headerList = oidSource.getRegionOids().map { "System-OID" to it }

        // Without a token nothing is sent and the caller gets null.
        val token = obtainToken(networkClient, authTokenSource) ?: return null

        val request = HttpHeader(
            "Authorization",
            "Bearer ${token.accessToken}"
        )

        val combinedListOfEntries = mutableListOf<ParameterHistoryFromBackend.Entry>()
        // Yields one nullable parsed history per OID, in the order getRegionOids returns them; two
        // OIDs mean two requests with different Request-ID values.
        val allApiCalls = headerList.map { oidHeader ->
            val defaultHttpHeaderList = Headers.headersOf(
                request.name, request.value,
                oidHeader.first, oidHeader.second,
                "Request-ID", UUID.randomUUID().toString()
            )

            val response = runSuspendCatching {
                run {
                    networkClient.get(
                        url = Endpoints.observationHistoryUrl(itemId, ""),
                        headers = defaultHttpHeaderList
                    )
                }
            }

            // The body is read as a string only when a response exists; a null response or body
            // makes this OID's slot null, which mapNotNull then removes.
            return@map response?.body?.string()?.let { json ->
                val responseObject =
                    runSuspendCatching {
                        historyApi.fromJson(
                            json,
                            ParameterHistoryFromBackend::class.java
                        )
                    }

                return@let responseObject
            }
        }.mapNotNull {
            it?.let {
                return@let it
            }
        }

        allApiCalls.forEach {
            combinedListOfEntries.addAll(it.entry)
        }

        // Entries from different OIDs arrive in request order, so they are ordered with
        // EffectiveDateComparator; a single entry needs no sort.
        if (combinedListOfEntries.size > 1) {
            combinedListOfEntries.sortWith(EffectiveDateComparator<ParameterHistoryFromBackend.Entry>())
        }

        // Fields other than entry come from the first parsed response. For example, responses
        // holding 3 and 2 entries give the first response's fields with all 5 entries sorted.
        return evaluate { allApiCalls[0].copy(entry = combinedListOfEntries) }
    }

    suspend fun retrieveHistoryItems(): List<ParameterListFromBackend>? {
        // One request is sent per system OID
        val headerList = oidSource.getRegionOids().map { "System-OID" to it }

        val token = obtainToken(networkClient, authTokenSource) ?: return null

        val request = HttpHeader(
            "Authorization",
            "Bearer ${token.accessToken}"
        )

        // Same per-OID request and parse flow as retrieveHistoryData, but each response is kept as
        // its own ParameterListFromBackend instead of being merged.
        val allApiCalls = headerList.map { oidHeader ->
            val defaultHttpHeaderList = Headers.headersOf(
                request.name, request.value,
                oidHeader.first, oidHeader.second,
                "Request-ID", UUID.randomUUID().toString()
            )

            val response = runSuspendCatching {
                run {
                    networkClient.get(
                        url = "https://integration.portal.example" + "/labhistory/parameterList",
                        headers = defaultHttpHeaderList
                    )
                }
            }

            return@map response?.body?.string()?.let { json ->
                val responseObject =
                    runSuspendCatching {
                        historyApi.fromJson(
                            json,
                            ParameterListFromBackend::class.java
                        )
                    }

                return@let responseObject
            }
        }.mapNotNull {
            it?.let {
                return@let it
            }
        }

        // One element per OID whose request and parse produced a value, so the list can be shorter
        // than the OID list or empty.
        return allApiCalls
    }
}
