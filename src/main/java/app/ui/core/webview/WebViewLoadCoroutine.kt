package app.ui.core.webview

import kotlinx.coroutines.withContext

open class WebViewLoadCoroutine(private val presenter: ScopedPresenter, private val callback: (String) -> Unit) {
    open suspend operator fun invoke() {
        // The URL fetch runs in the IO scope's context. The callback then runs back in the
        // caller's context.
        val url = withContext(presenter.ioScope.coroutineContext) {
            WebViewUrlCoroutine(presenter)()
        }

        callback(url)
    }

}
