package app.events.next

import app.common.result.ScopedResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search request SearchEventCoroutine launches on the io scope: the search itself is
 * SearchEventCoroutine2 (forceReload is not used by it).
 */
class SearchEventRequestCoroutine(
    @Suppress("UNUSED_PARAMETER") forceReload: Boolean,
    private val presenter: NextEventsPresenterImpl,
    private val query: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val response: ScopedResponse<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SearchEventCoroutine2(presenter, query, latitude, longitude, response)()
}
