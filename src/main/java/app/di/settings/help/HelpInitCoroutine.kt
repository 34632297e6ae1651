/*
 * Loads the help model on Dispatchers.Default, then passes it, possibly null, with logTag's label
 * to the callback.
 */
package app.di.settings.help

import at.valnetix.blooddonor.app.core.usecase.help.model.HelpModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class HelpInitCoroutine(
    private val callback: (HelpModel?, String) -> Unit,
    private val presenter: HelpPresenter
)  {

    suspend operator fun invoke() {
        // The async block uses presenter.mainDispatcher as its scope but runs on
        // Dispatchers.Default; await suspends until the load finishes.
        val model = presenter.mainDispatcher.async(Dispatchers.Default) {
            HelpAwaitCoroutine(presenter)()
        }.await()
        callback(
            model,
            presenter.logTag.label
        )
    }
}
