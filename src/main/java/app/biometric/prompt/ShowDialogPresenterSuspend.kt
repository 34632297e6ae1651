package app.biometric.prompt

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the optional setup callback; a null callback does nothing.
 */
internal suspend fun CoroutineScope.showDialogPresenterSuspend(
    setupCallback: (suspend () -> Unit)?
) {
    setupCallback?.invoke()
}
