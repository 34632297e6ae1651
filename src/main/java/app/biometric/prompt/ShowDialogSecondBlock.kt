/*
 * Runs the presenter's read callback, if one is set, as a suspend lambda over a CoroutineScope so
 * it can be launched directly.
 */
package app.biometric.prompt

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

open class ShowDialogSecondBlock(private val presenter: PromptCallbacks, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    open suspend operator fun invoke() {
        presenter.readCallback?.invoke()
    }

    /**
     * The scope is ignored; only the callback matters.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
