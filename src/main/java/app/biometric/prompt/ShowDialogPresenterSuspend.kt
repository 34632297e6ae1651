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

/**
 * The block Java launches with s0.o0 from the setup dialog: runs the dialog's setup callback. The
 * trailing continuation argument is not used.
 */
internal class ShowDialogPresenterSuspend(
    private val callbacks: PromptCallbacks,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val setupCallback = callbacks.setupCallback
        scope.showDialogPresenterSuspend(setupCallback?.let { callback -> suspend { callback.invoke() } })
    }
}
