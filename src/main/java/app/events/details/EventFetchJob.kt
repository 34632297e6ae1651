/*
 * Fetches an event by its uid through the presenter's connector, calling success with it or
 * exceptionally when the result is null.
 */
package app.events.details

import app.common.result.ScopedResponse
import app.nextevents.service.NextEventsServiceImpl
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

class EventFetchJob(
	private val resultCallback: ScopedResponse<Event, Any?>, private val presenter: EventDetailsPresenter,
	private val eventId: String
) : suspend (CoroutineScope) -> Unit {
	suspend fun run() {

		// The connector must be a NextEventsServiceImpl, otherwise the cast throws inside the
		// async block.
		val eventTask = presenter.uiScope.async(Dispatchers.Default) {
			(presenter.connector as NextEventsServiceImpl)
				.findEventByUid(eventId)
		}
		val event = eventTask.await()

		// Both callbacks run in the calling coroutine's context, not on Default.
		if (event != null) resultCallback.success(event)
		else resultCallback.exceptionally()
	}

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
