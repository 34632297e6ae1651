/*
 * Looks up and searches events held in a NextEventsCache. Booked-event lookups go through
 * fetchBookedEvents, which wraps BookedEventsFetchAction in runSuspendCatching, while event
 * lookups read cache.fetchNextEvents. searchEvents filters the output of
 * findEventsSortedByDistance, so its results keep that order.
 */
package app.nextevents.service

import app.common.result.ui.allNotNull
import app.common.result.ui.runSuspendCatching
import app.nextevents.BookedEventsFetchAction
import app.nextevents.NextEventsCache
import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvent
import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvents
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event

class NextEventsServiceImpl(
    val cache: NextEventsCache
) : NextEventsUseCase {

    companion object {}

    /**
     * Matches when any supportingInformation identifier value equals eventIdFromCode; the first
     * such booked event wins.
     */
    override suspend fun findBookedEventByIdentifier(eventIdFromCode: String): BookedEvent? =
        fetchBookedEvents()
            ?.entry
            ?.firstOrNull { bookedEvent ->
                bookedEvent.resource.supportingInformation.any { it.identifier.value == eventIdFromCode }
            }

    /**
     * Matches on identifier first; only if that fails does it call fetchNextEvents again, also
     * forced, and match on uid.
     */
    override suspend fun findEventByUid(eventUid: String): Event? =
        cache.fetchNextEvents(forceDownload = true)
            ?.array
            ?.firstOrNull { it.identifier == eventUid }
            ?: cache.fetchNextEvents(forceDownload = true)
                ?.array
                ?.firstOrNull { it.uid == eventUid }

    override suspend fun findFirstBookedEvent(): BookedEvent? =
        fetchBookedEvents()
            ?.entry
            ?.firstOrNull()

    /**
     * Does not force a download; a null result from the cache stays null.
     */
    override suspend fun findEventsSortedByDistance(latitude: Double?, longitude: Double?): List<Event>? =
        cache.fetchNextEvents()
            ?.array
            ?.sortedWith(
                if (allNotNull(latitude, longitude)) {
                    // With both coordinates set, events sort by the Float from DistanceLambda, and
                    // equal distances fall back to date order.
                    compareBy<Event>({ event -> DistanceLambda(this, latitude, longitude).invoke(event) as Float }, { event -> event.date() })
                } else {
                    // If either coordinate is null, events sort by date alone.
                    compareBy<Event> { event -> event.date() }
                }
            )

    override suspend fun searchEvents(query: String?, lat: Double?, lng: Double?): List<Event> {
        logger
        // A null event list becomes an empty list.
        val nextEvents = findEventsSortedByDistance(lat, lng) ?: return emptyList()

        return if (query != null) {
            // Case-insensitive substring match on any of five fields.
            nextEvents.filter {
                it.description.contains(query, ignoreCase = true) ||
                    it.street1.contains(query, ignoreCase = true) ||
                    it.city.contains(query, ignoreCase = true) ||
                    it.zip.contains(query, ignoreCase = true) ||
                    it.district.contains(query, ignoreCase = true)
            }
        } else {
            // A null query returns the full sorted list.
            nextEvents
        }
    }

    /**
     * Fetches the blood donor's booked events.
     */
    private suspend fun fetchBookedEvents(): BookedEvents? =
        runSuspendCatching(
            BookedEventsFetchAction(cache)
        )
}
