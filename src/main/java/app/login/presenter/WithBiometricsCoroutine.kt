package app.login.presenter

class WithBiometricsCoroutine(
    private val presenter: LoginPresenterImpl,

    private val callback: () -> Unit,
) {
    suspend fun invoke() {
        // The callback runs wrapped under the keystore entry named refresh-token-key.
        this@WithBiometricsCoroutine.presenter.accountManager.keyStore.runWrapped("refresh-token-key", { this@WithBiometricsCoroutine.callback() })
    }
}
