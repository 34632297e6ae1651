package app.ui.settings.security.coroutines

class BiometricsRefreshCoroutine(
    private val presenter: LoginAndSecurityPresenter,
    private val onResult: (Boolean) -> Unit
) {

    suspend fun invoke() {
        // Whatever value the block receives is forwarded unchanged to onResult.
        val result = presenter.loginApi.keyStore.runWrapped("refresh-token-key") {
            onResult(it)
        }

        if (result.success) {
            onResult(false)
        }
    }

}
