package app.gamification

import app.common.requireAttached
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Resolves the participation status off the main thread, then reports on the presenter's UI scope whether gamification is shown. */
internal class ShouldShowGamificationCoroutine(
    private val presenter: GamificationPresenterImpl,
    private val callback: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend fun invokeSuspend() {
        // The read runs on the IO dispatcher, and await suspends until it finishes.
        val enabled = GlobalScope.async(Dispatchers.IO) { presenter.gamificationRepository.getCachedParticipationStatus() }.await()
        requireAttached(presenter)
        // Any value other than exactly "true", including other casing, reports false.
        presenter.uiScope.launch { callback(enabled == "true") }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }
}
