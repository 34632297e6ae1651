package app.biometric.prompt

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes the optional setup callback; with null, nothing runs.
 */
internal suspend fun CoroutineScope.showDialogSuspend(
    setupCallback: (suspend () -> Unit)?
) {
    setupCallback?.invoke()
}
