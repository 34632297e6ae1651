/*
 * Returns the URL from the presenter's model, choosing no dispatcher itself.
 */
package app.ui.core.webview

open class WebViewUrlCoroutine(private val presenter: ScopedPresenter) {
    open suspend operator fun invoke() = presenter.model.fetchUrl()
}
