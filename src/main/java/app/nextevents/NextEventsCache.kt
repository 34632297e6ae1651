/*
 * Loads the upcoming donor events and two related downloads, reading and writing through the
 * injected runtime store, secure store, HTTP client, token service and shared preferences.
 * fetchNextEvents tries NextEventsFetchAction first and only downloads and parses the events JSON
 * when that gives nothing or a download is forced. loadCachedIcs downloads a calendar, rewrites
 * its time zone parameters and saves it as one file in the app cache directory.
 * fetchEncryptedPatientId calls with a bearer token and keeps the returned id in shared
 * preferences.
 */
package app.nextevents

import android.content.SharedPreferences
import app.common.obtainToken
import app.common.result.cache.RuntimeCache
import app.common.result.ui.childFile
import app.common.result.ui.runSuspendCatching
import app.communication.http.HttpClient
import app.core.service.storage.runtime.RuntimeStorageService
import app.core.service.storage.secure.SecureStorageService
import app.json.JsonConverter
import app.logging.api.Logging
import app.session.store.TokenServiceContract
import app.storage.files.NoBackupDirectoryLogger
import at.valnetix.blooddonor.app.core.service.nextevents.model.NextEvents
import java.io.File
import java.time.Duration
import app.common.storeCached
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import okhttp3.Headers

/**
 * Cache of the next upcoming donor events
 */
class NextEventsCache(
    val storage: RuntimeStorageService,
    val settings: SecureStorageService,
    val jsonParser: JsonConverter,
    val apiClient: HttpClient,
    private val fileStorage: NoBackupDirectoryLogger,
    val tokenStore: TokenServiceContract,
    private val preferences: SharedPreferences
) : RuntimeCache, Logging {

    val nextEventsKey = "nextevents-2h-cache"
    val rtNextEventsKey = "nextevents-rt-cache"
    val bookedEventsKey = "bookedevents-rt-cache"

    /**
     * Shared preferences key under which fetchEncryptedPatientId saves the downloaded id.
     */
    private val patientIdKey = "storage-encrypted-patientId"

    override fun cacheStore(): RuntimeStorageService = storage

    /**
     * Together with cacheStore, this lets the shared storeCached helper write entries into the
     * injected runtime storage.
     */
    override fun putCached(key: String, value: Any?, expiration: Duration?) = storeCached(key, value, expiration)

    /**
     * When forceDownload is true, the stored copy is skipped and the events are always fetched again.
     */
    suspend fun fetchNextEvents(forceDownload: Boolean = false): NextEvents? {
        logger().fine("fetchNextEvents, force = $forceDownload")

        // Skipping this branch when forced means a stale stored copy can never be returned instead
        // of a fresh download.
        val cachedNextEvents: NextEvents? = if (!forceDownload)
            runSuspendCatching {
                NextEventsFetchAction(this)()
            }
        else null

        // A null result, whether from a forced call or from the fetch action, falls through to the
        // network request below.
        if (cachedNextEvents != null) {
            logger().fine("Returns cached NextEvents")
            return cachedNextEvents
        }

        val accountId = tokenStore.getStorageKey()
        val url = "https://integration.donor-portal.example" + "/donationAppointments/service/blutspenden"
        // The accountId header is sent only when the token store has a storage key; otherwise the
        // request goes out with null headers.
        val headers = accountId?.let { Headers.headersOf("accountId", it) }

        val response = apiClient.get(url, headers)

        // The body is read on Dispatchers.Default; a null response or body makes the elvis return
        // null from the whole function.
        val content: String = GlobalScope.async(Dispatchers.Default) {
            response?.body?.string()
        }.await() ?: return null

        return runSuspendCatching { jsonParser.fromJson(content, NextEvents::class.java) }
    }

    suspend fun loadCachedIcs(url: String): String? {
        logger().fine("Loading cached ics from url: $url")

        val accountId = tokenStore.getStorageKey()
        val headers = accountId?.let { Headers.headersOf("accountId", it) }
        val response = apiClient.get(url, headers)
        if (response != null && response.isSuccessful) {
            response.body?.string()?.let { s ->
                // Replace time zone ids by plain date-time values
                val p = Pattern.compile("TZID=.*:")
                // The greedy pattern stops at the last colon on a line, so
                // "DTSTART;TZID=Zone/City:value" becomes "DTSTART;VALUE=DATE-TIME:value".
                val m = p.matcher(s)
                val q = m.replaceAll("VALUE=DATE-TIME:")
                logger().fine("Cached ics:\n$q")
                // Despite its name, this is the file cached.ics inside an "ics" subfolder of the
                // cache directory; mkdirs creates that folder first.
                val dir = File(fileStorage.context.cacheDir.childFile("ics").also { it.mkdirs() }, "cached.ics")
                logger().fine("Writing to ics at ${dir.absolutePath}")
                // An existing file is overwritten, so only the latest calendar is kept.
                if (dir.exists()) dir.writeText(q)
                else if (dir.createNewFile()) dir.writeText(q)
                // The path is returned from the function even when createNewFile returned false
                // and nothing was written.
                return dir.absolutePath
            }
        }
        // Reached for a null or unsuccessful response or a null body.
        return null
    }

    suspend fun fetchEncryptedPatientId(): String? {
        logger().fine("fetchEncryptedPatientId")
        // When no token is obtained, headers stay null and the request is sent without an
        // Authorization header.
        val tokenData = obtainToken(apiClient, tokenStore)
        val headers = tokenData?.let {
            val authHeaderValue = "Bearer ${it.accessToken}"
            Headers.headersOf("Authorization", authHeaderValue)
        }
        val url = "https://integration.donor-portal.example" + "/Admin-UI/retrieveEncPatientId"
        val response = apiClient.get(url, headers)

        // Only a successful response yields an id; anything else gives null.
        val patientId: String? = GlobalScope.async(Dispatchers.Default) {
            response?.takeIf { it.isSuccessful }?.body?.string()
        }.await()

        // A null id leaves any earlier value under patientIdKey unchanged.
        patientId?.let {
            val prefsEditor = preferences.edit()
            prefsEditor.putString(patientIdKey, patientId)
            prefsEditor.commit() // store value synchronously
        }

        return patientId
    }

}
