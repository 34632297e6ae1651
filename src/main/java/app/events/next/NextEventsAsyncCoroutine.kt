/*
 * Asks the presenter's use case for events sorted by distance from the given coordinates and
 * reports the outcome through the response holder.
 */
package app.events.next

import app.common.result.ScopedResponse
import app.nextevents.service.NextEventsServiceImpl

open class NextEventsAsyncCoroutine(
    private val resultHolder: ScopedResponse<Any?, Any?>,
    private val presenter: NextEventsPresenterImpl,
    private val latitude: Double?,
    private val longitude: Double?,
) {
    open suspend operator fun invoke() {
        val nextEvents = (presenter
            .nextEventsUseCase as NextEventsServiceImpl)
            .findEventsSortedByDistance(latitude, longitude)
        // A null result is the only case that reaches exceptionally; any non-null list, even an
        // empty one, counts as success.
        if (nextEvents != null) {
            resultHolder.success(nextEvents)
        } else {
            resultHolder.exceptionally()
        }
    }
}
