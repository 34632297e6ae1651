/*
 * Loads the tutorial, records its version and step count on the presenter, marks that version seen
 * and hands the tutorial to the callback; the class wraps this as a suspend block.
 */
package app.ui.tutorial.async

import at.valnetix.blooddonor.app.core.usecase.tutorial.model.Tutorial
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TutorialPresenter.showTutorialSuspend(callback: (Tutorial) -> Unit) {
    // A null tutorial changes nothing and skips the callback.
    tutorialConfig.loadTutorial()?.let { tutorial ->
        name = tutorial.version
        pageCount = tutorial.steps.size
        // Reads name after the assignment above, so the freshly loaded version is what gets marked
        // seen.
        tutorialConfig.markSeen(this@showTutorialSuspend.name)
        callback(tutorial)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class ShowTutorialSuspend(
    private val presenter: TutorialPresenter,
    private val callback: (Tutorial) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.showTutorialSuspend(callback)
    }
}
