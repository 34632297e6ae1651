package app.events.details

import app.nextevents.service.NextEventsServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Load ICS representation for the event by [eventId]
 */
class EventIcsLoadJob(
	private val presenter: EventDetailsPresenter,
	private val callback: (String?) -> Unit, private val eventId: String?
) {
	suspend fun run() {

		val eventTask = presenter.uiScope.async(Dispatchers.Default) {
			(presenter.connector as NextEventsServiceImpl).run {
					// A null eventId skips loading, so the callback receives null.
					eventId?.let {
						source.loadEventIcs(it)
					}
				}
		}
		// The callback runs on the caller's dispatcher, not Default.
		callback(eventTask.await())
	}
}
