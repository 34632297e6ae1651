/*
 * Looks up a booked event by eventId through the presenter's connector, then reports success with
 * the event or calls exceptionally when the lookup returns null.
 */
package app.events.details

import app.common.result.ScopedResponse
import app.nextevents.service.NextEventsServiceImpl
import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

class BookedEventFetchJob(
	private val resultCallback: ScopedResponse<BookedEvent, Any?>,
	private val presenter: EventDetailsPresenter,
	private val eventId: String
) : suspend (CoroutineScope) -> Unit {
	suspend fun run() {

		// The lookup runs on Dispatchers.Default in uiScope and is awaited at once, so this job
		// suspends instead of blocking.
		val eventTask = presenter.uiScope.async(Dispatchers.Default) {
			(presenter.connector as NextEventsServiceImpl)
				.findBookedEventByIdentifier(eventId)
		}
		val event = eventTask.await()

		if (event != null) resultCallback.success(event)
		else resultCallback.exceptionally()
	}

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
