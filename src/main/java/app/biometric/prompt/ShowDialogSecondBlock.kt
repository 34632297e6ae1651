package app.biometric.prompt

/**
 * Runs the presenter's read callback, if one is set.
 */
open class ShowDialogSecondBlock(private val presenter: PromptCallbacks) {
    open suspend operator fun invoke() {
        // Does nothing when no read callback is set.
        presenter.readCallback?.invoke()
    }
}
