/*
 * Runs an event search for the query near the given coordinates on the presenter's use case and
 * returns its result unchanged.
 */
package app.events.next

import app.nextevents.service.NextEventsServiceImpl

open class SearchEventAwaitCoroutine(
    private val presenter: NextEventsPresenterImpl,
    private val query: String,
    private val latitude: Double?,
    private val longitude: Double?,
) {
    /**
     * It picks no dispatcher; the caller decides where it runs.
     */
    open suspend operator fun invoke() =
        (presenter
            .nextEventsUseCase as NextEventsServiceImpl)
            .searchEvents(query, latitude, longitude)
}
