package app.ui.settings.elrara.async

import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend
import app.elrara.coroutines.UpdateElraRaCoroutine
import app.settings.impl.list.ElraRaList
import app.common.result.ui.runSuspendCatching

/**
 * Sends the changed settings through UpdateElraRaCoroutine and hands the resulting list to
 * callback.
 */
suspend fun SettingsPresenter.onStateChangedSuspend(settings: ElraRaFromBackend, callback: (ElraRaList) -> Unit) {
    callback(runSuspendCatching(UpdateElraRaCoroutine(repository, settings)))
}
