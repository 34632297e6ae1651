/*
 * Loads the upcoming events on the calling dispatcher, then switches to the main thread and lets
 * NextEventsCoroutine decide between opening the list and reporting to onError.
 */
package app.ui.home.actions.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The quick action "next events": loads the upcoming donation events, then, on the main thread,
 * NextEventsCoroutine opens the list (and tells [onError] null), or reports a failure to [onError]
 * when none could be loaded.
 */
class OnNextEventsCoroutine(
    private val presenter: ActionsPresenter,
    private val onError: (Throwable?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = presenter.contextProvider.findEventsSortedByDistance(null, null)
        withContext(Dispatchers.Main) {
            // The events are passed on as they are, null or empty included; nothing is checked
            // here.
            NextEventsCoroutine(events, presenter, onError, null).invoke(this, null)
        }
    }
}
