/*
 * Opens the tutorial screen only on a call where the seen flag was still false. That call sets the
 * flag, reads a per-version preference and navigates when the stored value is false; later calls
 * skip navigation. TutorialCheck wraps the check as a suspend block that takes a scope.
 */
package app.login.presenter

import app.common.navigate
import app.common.requireAttached
import app.navigation.Destinations
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun tutorialCheck(presenter: LoginPresenterImpl) {
    val repository = presenter.storage
    val version = repository.loadTutorial()?.version
    val showTutorial = if (repository.seen) {
        requireAttached(repository)
        true
    } else {
        repository.seen = true
        requireAttached(repository)
        // For example, prefix tut with version 3 gives the key tut-3 with a default of false,
        // while a null version gives a default of true.
        val stored = repository.preferences.getBoolean(
            "${repository.keyPrefix}-$version",
            version == null
        )
        requireAttached(repository)
        stored
    }

    if (!showTutorial) {
        presenter.getNavigationHandler()?.invoke()?.navigate(Destinations.tutorial)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class TutorialCheck(
    private val presenter: LoginPresenterImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tutorialCheck(presenter)
    }
}
