/*
 * On a phone-number click, takes the cached help model or loads one, then navigates to the
 * phone-dial destination with its number.
 */
package app.di.settings.help

import app.navigation.Destinations
import app.common.navigate
import app.common.navigationHost

class PhoneNumberClickCoroutine(private val presenter: HelpPresenter) {

    suspend operator fun invoke() {
        presenter.logTag.run {
            // A load happens only when the cached model is null.
            model ?: loadHelpModel()
        }?.let {
            // Nothing happens when the model, its number or the navigation host is null.
            it.phoneNumber?.let {
                navigationHost(presenter)?.navigate(
                    Destinations.phoneDial.invoke(
                        it
                    )
                )
            }
        }
    }
}
