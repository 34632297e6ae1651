package app.ui.settings.elrara.async

import app.settings.impl.list.ElraRaList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun SettingsPresenter.elraRaLoadSuspend(callback: (ElraRaList) -> Unit) {
    // The fetch runs on the IO dispatcher. The callback fires only for a non-null list.
    val deferred = mainScope.async(Dispatchers.IO) { elraRaAwaitSuspend() }
    deferred.await()?.let { callback(it) }
}
