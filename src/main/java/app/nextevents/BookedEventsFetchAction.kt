/*
 * Fetches the user's booked appointments, parses them into BookedEvents and caches them under the
 * service's bookedEventsKey. The class is itself a suspend function type, so callers invoke the
 * instance directly. The service supplies the token source, the HTTP client and the JSON parser.
 * Data flows from token to headers, then to the GET, the body read, the parse and the cache write.
 */
package app.nextevents

import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvents
import app.common.obtainToken
import app.common.storeCached
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Headers.Companion.headersOf
import java.util.UUID

class BookedEventsFetchAction(private val service: NextEventsCache) : suspend () -> BookedEvents? {


    override suspend operator fun invoke(): BookedEvents? {
        return service.logger().let {
            obtainToken(service.apiClient, service.tokenStore)
        }.let {
            service.logger()
            it?.let {
                headersOf(
                        "Authorization", "Bearer ${it.accessToken}",
                        "Request-ID", UUID.randomUUID().toString(),
                )
            }
        }
                .let {
                    service.logger()
                    service.apiClient.get(
                            url = "https://api.example" + "/appointmentBooking/appUser/Appointment?status=booked",
                            headers = it
                    )
                }
                ?.takeIf { it.isSuccessful }
                ?.let {
                    // The body is read in a coroutine on Dispatchers.Default and awaited, so the
                    // caller suspends until the string is complete.
                    GlobalScope.async(Dispatchers.Default) {
                        it.body?.string()
                    }.await()
                }
                ?.let {
                    service.logger()
                    service.jsonParser.fromJson(it, BookedEvents::class.java)
                }?.also {
                    // Only a non-null parse result is cached, so a failed parse leaves the
                    // existing cache entry untouched.
                    service.storeCached(service.bookedEventsKey, it)
                }
    }
}
