package app.ui.tutorial.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TutorialPresenter.closeTutorialSuspend() {
    // Marks as seen whatever name currently holds, which showTutorialSuspend sets from the
    // tutorial version.
    tutorialConfig.markSeen(this@closeTutorialSuspend.name)
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class CloseTutorialSuspend(
    private val presenter: TutorialPresenter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.closeTutorialSuspend()
    }
}
