/*
 * Resolves a patient's blood group, donation permission and donation award on a given system, each
 * by an authenticated GET to the donation-information endpoint. The blood-group and permission
 * lookups first try the runtime cache and fall back to their fetch methods only when the cache
 * yields null. Each fetch method obtains a token, builds the same three headers, reads the
 * response body on the IO dispatcher, decodes it and writes the result back under a key from
 * buildCacheKey. The award request writes to the cache but reads nothing from it first.
 */
package app.donation.info

import app.common.*
import app.common.getCached as readFromCache
import app.common.result.cache.RuntimeCache
import app.communication.http.HttpClient
import app.donation.info.DonationInformationService
import app.json.JsonConverter
import app.network.endpoint.Endpoints
import app.core.service.storage.runtime.RuntimeStorageService
import app.session.store.TokenManager
import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationAwardModel
import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationPermissionModel
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Headers
import w.b.a.a.a.b
import w.b.a.a.b.c1
import app.common.result.ui.runSuspendCatching

/**
 * Implementation of [DonationInformationService].
 *
 **/
class DonationInformationServiceImpl(
    val runtimeStorageService: RuntimeStorageService,
    private val serializer: JsonConverter,
    private val apiClient: HttpClient,
    private val authTokenSource: TokenManager
) : DonationInformationService, RuntimeCache {

    /**
     * Gets blood group of a patient on a system by [patientOid].
     */
    override suspend fun getBloodGroup(
        systemOid: String,
        patientOid: String
    ): c1? {
        // The key ends in "bloodGroup", the same suffix fetchBloodGroup writes under, so a value
        // fetched earlier is found here.
        val cachedBloodGroup = readFromCache<c1>(buildCacheKey(systemOid, patientOid, "bloodGroup"))
            ?.also { logger().fine("Cached data for bloodGroup: $it") }

        // Only a null from the cache leads to a network request.
        return cachedBloodGroup ?: fetchBloodGroup(
            systemOid,
            patientOid
        )
    }

    /**
     * Gets donation permission of a patient on a system by [patientOid].
     */
    override suspend fun getDonationPermission(
        systemOid: String,
        patientOid: String
    ): DonationPermissionModel? {
        // Reads the key ending in "permission" that retrieveDonationPermission fills.
        val cachedPermission = readFromCache<DonationPermissionModel>(buildCacheKey(systemOid, patientOid, "permission"))
            ?.also { logger().fine("Cached data for permission: $it") }

        return cachedPermission ?: retrieveDonationPermission(systemOid, patientOid)
    }

    /**
     * Fetches blood group of a patient on a system by [patientOid].
     */
    suspend fun fetchBloodGroup(
        systemOid: String,
        patientOid: String
    ): c1? {
        // Without a token the method returns null at once, sending no request and caching nothing.
        val tokenData = obtainToken(apiClient, authTokenSource) ?: return null

        // The resource name passed with patientOid is the same string used as the cache-key
        // suffix.
        val url = Endpoints.donationInformationUrl
            .invoke(patientOid, "bloodGroup")

        // Each call creates a new random UUID and lowercases it with the default locale, so no two
        // requests share a Request-ID.
        val headers = Headers.headersOf(
            "Authorization", "Bearer ${tokenData.accessToken}",
            "Request-ID", UUID.randomUUID().toString().lowercase(Locale.getDefault()),
            "System-OID", systemOid)
        val response = apiClient
            .get(url, headers)
        // The body is read inside Dispatchers.IO, so the blocking read of the body runs off the
        // caller's thread. A null response or body gives null json.
        val json = GlobalScope.async(Dispatchers.IO) { response?.body?.string() }.await()
        // A new parser is created on every call.
        val parser = b()

        return runSuspendCatching {
            // Null json leaves bloodGroup null without calling the parser. Otherwise the parsed
            // value is cast to c1.
            val bloodGroup = json?.let { parser.parse(it) as c1 }
            // Storing the result under the key getBloodGroup reads lets later calls skip the
            // request.
            putCached(buildCacheKey(systemOid, patientOid, "bloodGroup"), bloodGroup)
            bloodGroup
        }
    }

    /**
     * Requests [DonationPermissionModel] of a patient on a system by [patientOid].
     */
    suspend fun retrieveDonationPermission(
        systemOid: String,
        patientOid: String
    ): DonationPermissionModel? {
        val tokenData = obtainToken(apiClient, authTokenSource) ?: return null
        val url = Endpoints.donationInformationUrl.invoke(patientOid, "permission")
        val headers = Headers.headersOf(
            "Authorization", "Bearer ${tokenData.accessToken}",
            "Request-ID", UUID.randomUUID().toString().lowercase(Locale.getDefault()),
            "System-OID", systemOid)

        val response = apiClient
            .get(url, headers)
        // The body is read on the IO dispatcher, as in fetchBloodGroup.
        val json = GlobalScope.async(Dispatchers.IO) { response?.body?.string() }.await()
        return runSuspendCatching {
            val donationPermission = json?.let {
                // The serializer decodes the JSON straight into DonationPermissionModel, not
                // through the parser used for the blood group.
                serializer.fromJson(it, DonationPermissionModel::class.java)
            }
            // The result is stored under the key getDonationPermission checks first.
            putCached(buildCacheKey(systemOid, patientOid, "permission"), donationPermission)
            donationPermission
        }
    }

    /**
     * Requests [DonationAwardModel] of a patient on a system by [patientOid].
     */
    override suspend fun retrieveDonationAward(
        systemOid: String,
        patientOid: String
    ): DonationAwardModel? {
        // Follows the same token, header and body-read steps as the other two requests.
        val tokenData = obtainToken(apiClient, authTokenSource) ?: return null
        val url = Endpoints.donationInformationUrl.invoke(patientOid, "award")
        val headers = Headers.headersOf(
            "Authorization", "Bearer ${tokenData.accessToken}",
            "Request-ID", UUID.randomUUID().toString().lowercase(Locale.getDefault()),
            "System-OID", systemOid
        )
        val response = apiClient
            .get(url, headers)
        val json = GlobalScope.async(Dispatchers.IO) { response?.body?.string() }.await()
        return runSuspendCatching {
            val donationAward = json?.let { serializer.fromJson(it, DonationAwardModel::class.java) }
            // The result is stored under the key ending in "award".
            putCached(buildCacheKey(systemOid, patientOid, "award"), donationAward)
            donationAward
        }
    }

    /**
     * Joins the parts with hyphens. For example, ("S1", "P9", "permission") gives
     * "S1-P9-permission".
     */
    fun buildCacheKey(systemOid: String, patientOid: String, action: String)
            : String = "$systemOid-$patientOid-$action"

    /**
     * The FHIR bundle the region's system holds for the card [patientOid] (the blood-group record,
     * which carries the patient as that system knows it).
     */
    suspend fun fetchPatientData(systemOid: String, patientOid: String): c1? =
        getBloodGroup(systemOid, patientOid)
}
