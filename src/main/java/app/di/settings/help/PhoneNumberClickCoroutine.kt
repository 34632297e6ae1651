package app.di.settings.help

import app.navigation.Destinations
import app.common.navigate

class PhoneNumberClickCoroutine(private val presenter: HelpPresenter) {

    suspend operator fun invoke() {
        // The cached model is reused and loaded only when null; without a model or phone number
        // nothing happens.
        presenter.logTag.run {
            model ?: loadHelpModel()
        }?.let {
            it.phoneNumber?.let {
                presenter.viewReference().get()?.navigate(
                    Destinations.phoneDial.create(
                        it
                    )
                )
            }
        }
    }
}
