package app.biometric.prompt

/**
 * Runs the presenter's cancel callback, if one is set.
 */
open class ShowDialogFirstBlock(private val presenter: PromptCallbacks) {
    open suspend operator fun invoke() {
        // Does nothing when no cancel callback is set.
        presenter.cancelCallback?.invoke()
    }
}
