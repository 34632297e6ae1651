package app.ui.settings.elrara.async

import app.settings.impl.list.ElraRaList

/**
 * May return null, in which case elraRaLoadSuspend does not call its callback.
 */
suspend fun SettingsPresenter.elraRaAwaitSuspend(): ElraRaList? {
    return repository.fetchSettings()
}
