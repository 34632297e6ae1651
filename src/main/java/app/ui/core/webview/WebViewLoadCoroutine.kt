/*
 * Fetches a URL from the presenter's model within the IO scope's context, then passes it to the
 * callback.
 */
package app.ui.core.webview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlinx.coroutines.withContext

open class WebViewLoadCoroutine(private val presenter: ScopedPresenter, private val callback: (String) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    open suspend operator fun invoke() {
        // withContext returns to the caller's context afterwards, so the callback runs where
        // invoke was called, not on the IO context.
        val url = withContext(presenter.ioScope.coroutineContext) {
            WebViewUrlCoroutine(presenter)()
        }

        callback(url)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
