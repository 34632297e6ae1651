/*
 * Asks the presenter's preferencesStorage to remove expired keys, and does nothing else.
 */
package app.ui.base.impl

internal class MainUiStartedCoroutine(private val presenter: MainPresenterImpl) {

    suspend operator fun invoke() {
        presenter.preferencesStorage.removeExpiredKeys()
    }

}
