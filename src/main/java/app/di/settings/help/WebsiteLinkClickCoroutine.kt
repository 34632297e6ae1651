/*
 * On a website-link click, takes the cached help model or loads one, then navigates to the website
 * destination with its URL.
 */
package app.di.settings.help

import app.navigation.Destinations
import app.common.navigate
import app.common.navigationHost

class WebsiteLinkClickCoroutine(private val presenter: HelpPresenter) {

    suspend operator fun invoke() {
        presenter.logTag.run {
            // A load happens only when the cached model is null.
            model ?: loadHelpModel()
        }?.let {
            // Nothing happens when the model, its URL or the navigation host is null.
            it.websiteUrl?.let {
                navigationHost(presenter)?.navigate(
                    Destinations.website.invoke(
                        it
                    )
                )
            }
        }
    }
}
