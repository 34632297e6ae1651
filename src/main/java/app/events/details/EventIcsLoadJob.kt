/*
 * Reads the cached ICS text for eventId from the connector's cache on Dispatchers.Default and
 * passes the result, which may be null, to callback.
 */
package app.events.details

import app.nextevents.service.NextEventsServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Load ICS representation for the event by [eventId]
 */
class EventIcsLoadJob(
	private val presenter: EventDetailsPresenter,
	private val callback: (String?) -> Unit, private val eventId: String?,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
	suspend fun run() {

		val eventTask = presenter.uiScope.async(Dispatchers.Default) {
			(presenter.connector as NextEventsServiceImpl).run {
					// A null eventId skips the cache read and the block yields null.
					eventId?.let {
						cache.loadCachedIcs(it)
					}
				}
		}
		// callback runs after await, in the calling coroutine's context.
		callback(eventTask.await())
	}

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
