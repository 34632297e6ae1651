/*
 * Loads the ElraRa settings list on the IO dispatcher through elraRaAwaitSuspend and passes it to
 * the callback when present; the class wraps that call as a suspend block that ignores its scope.
 */
package app.ui.settings.elrara.async

import app.settings.impl.list.ElraRaList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsPresenter.elraRaLoadSuspend(callback: (ElraRaList) -> Unit) {
    val deferred = mainScope.async(Dispatchers.IO) { elraRaAwaitSuspend() }
    // A null list skips the callback entirely, so callers get no signal on that path.
    deferred.await()?.let { callback(it) }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class ElraRaLoadSuspend(
    private val presenter: SettingsPresenter,
    private val callback: (ElraRaList) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.elraRaLoadSuspend(callback)
    }
}
