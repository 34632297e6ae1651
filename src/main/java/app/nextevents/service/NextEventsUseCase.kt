package app.nextevents.service

import app.logging.api.Logging
import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvent
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event

/**
 * Use case responsible for searching and managing events.
 * (Kotlin form of NextEventsUseCase.java, whose empty Java interface cannot declare the suspend
 * members its implementer overrides.)
 */
interface NextEventsUseCase : Logging {

    suspend fun findBookedEventByIdentifier(eventIdFromCode: String): BookedEvent?

    suspend fun findEventByUid(eventUid: String): Event?

    suspend fun findFirstBookedEvent(): BookedEvent?

    suspend fun findEventsSortedByDistance(latitude: Double?, longitude: Double?): List<Event>?

    suspend fun searchEvents(query: String?, lat: Double?, lng: Double?): List<Event>
}
