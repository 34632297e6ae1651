/*
 * Shares an event: looks it up off the main thread and, if found, records a share scoring event,
 * navigates to a share destination carrying the message, then queries a fitness status keyed by
 * the event id. The presenter supplies the scope, connector, navigation handler and repository.
 */
package app.events.details

import app.barcode.coroutine.RecordScoringCoroutine
import app.navigation.Destinations
import app.navigation.NavigationHost
import app.nextevents.service.NextEventsServiceImpl
import app.scoring.ScoringEvent
import app.common.handleMissingData
import app.common.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShareEventSendJob(private val presenter: EventDetailsPresenter,
                        private val eventId: String,
                        private val subject: String?,
                        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

	suspend fun run() {

		// The cast throws ClassCastException unless connector is a NextEventsServiceImpl;
		// cancelling presenter.uiScope cancels the lookup.
		val eventTask = presenter.uiScope.async(Dispatchers.Default) {
			(presenter.connector as NextEventsServiceImpl).findEventByUid(eventId)
		}
		val event = eventTask.await()

		// Missing event: no scoring, navigation or record happens.
		if (event == null) {
			presenter.handleMissingData()
		} else {
			// Without a subject the link alone is shared; subject "Join" gives "Join" then the
			// link on a new line.
			val shareMessage = subject?.let {
				"$it\n${event.link}"
			}

			RecordScoringCoroutine(ScoringEvent.SHARE)()

			// A null handler or host skips navigation; a non-null result that isn't a
			// NavigationHost throws.
			val shareDestination =
				Destinations.pairRouteMapper.invoke("", shareMessage ?: event.link)
			(presenter.navigationHandler?.invoke() as NavigationHost?)?.navigate(shareDestination)
			// For eventId "42" the badgeKey is "SHARENCARE-42"; timestamp is the current epoch
			// milliseconds.
			presenter.repository.queryFitnessStatus(
				badgeType = "SHARENCARE",
				badgeKey = "SHARENCARE-$eventId",
				timestamp = Date.from(Instant.now()).time
			)
		}

	}

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored.
        run()
    }
}
