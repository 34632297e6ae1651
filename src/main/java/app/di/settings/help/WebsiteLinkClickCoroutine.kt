package app.di.settings.help

import app.navigation.Destinations
import lib.android.base.ext.navigateTo
import lib.android.base.ext.navigationHandler

class WebsiteLinkClickCoroutine(private val presenter: HelpPresenter) {

    suspend operator fun invoke() {
        // The cached model is reused and loaded only when null; a missing model, websiteUrl or
        // navigationHandler makes the click a no-op.
        presenter.logTag.run {
            model ?: loadHelpModel()
        }?.let {
            it.websiteUrl?.let {
                presenter.navigationHandler?.navigateTo(
                    Destinations.website.create(
                        it
                    )
                )
            }
        }
    }
}
