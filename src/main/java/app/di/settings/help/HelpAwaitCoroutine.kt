/*
 * Suspends to load the help model through presenter.logTag and returns it, possibly null.
 */
package app.di.settings.help

import at.valnetix.blooddonor.app.core.usecase.help.model.HelpModel

class HelpAwaitCoroutine(private val presenter: HelpPresenter) {

    suspend operator fun invoke(): HelpModel? {
        return presenter.logTag.loadHelpModel()
    }
}
