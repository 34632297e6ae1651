package app.ui.settings

internal class VerifiedCoroutine(private val presenter: SettingsPresenterIml, private val onVerified: () -> Unit) {


    suspend operator fun invoke() {
        // onVerified is passed through unchanged; verifiedNotify decides when it runs.
        presenter.keyStore.verifiedNotify(onVerified)

    }

}
