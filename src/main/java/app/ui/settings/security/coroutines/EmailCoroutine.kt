package app.ui.settings.security.coroutines


class EmailCoroutine(
    private val presenter: LoginAndSecurityPresenter,
    private val onResult: (String) -> Unit
) {

    suspend fun invoke() {

        val returnedEmail = presenter.encryption.getRecurringEmail()
        presenter.logger()
        val message = "Got $returnedEmail email."

        // A null email leaves onResult uncalled, so callers get no callback rather than null.
        if (returnedEmail != null) {
            onResult(returnedEmail)
        }
    }

}
