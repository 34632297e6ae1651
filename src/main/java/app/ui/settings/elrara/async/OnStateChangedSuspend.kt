package app.ui.settings.elrara.async

import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend
import app.elrara.coroutines.UpdateElraRaCoroutine
import app.settings.impl.list.ElraRaList
import app.common.result.ui.runSuspendCatching
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the changed settings through UpdateElraRaCoroutine and hands the resulting list to
 * callback.
 */
suspend fun SettingsPresenter.onStateChangedSuspend(settings: ElraRaFromBackend, callback: (ElraRaList?) -> Unit) {
    callback(runSuspendCatching(UpdateElraRaCoroutine(repository, settings)))
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class OnStateChangedSuspend(
    private val presenter: SettingsPresenter,
    private val settings: ElraRaFromBackend,
    private val callback: (ElraRaList?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.onStateChangedSuspend(settings, callback)
    }
}
