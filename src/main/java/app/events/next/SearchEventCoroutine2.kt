/*
 * Searches events off the main thread, waits for the result, then hands it to ShowEventsCoroutine
 * on the main dispatcher together with the response holder.
 */
package app.events.next

import app.common.result.ScopedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

open class SearchEventCoroutine2(
    private val presenter: NextEventsPresenterImpl,
    private val query: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val resultHolder: ScopedResponse<Any?, Any?>,
) {
    open suspend operator fun invoke() {
        // The search runs in GlobalScope on IO, outside the caller's job; await suspends here and
        // rethrows any failure.
        val list = GlobalScope.async(Dispatchers.IO) {
            SearchEventAwaitCoroutine(
                presenter,
                query,
                latitude,
                longitude,
            )()
        }.await()

        // Switching to Main keeps the display step on the main thread.
        withContext(Dispatchers.Main) {
            ShowEventsCoroutine(resultHolder, list, null).m(Unit)
        }
    }
}
