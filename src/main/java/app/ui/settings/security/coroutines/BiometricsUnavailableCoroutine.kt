package app.ui.settings.security.coroutines

class BiometricsUnavailableCoroutine(
    private val presenter: LoginAndSecurityPresenter,
    private val onDone: () -> Unit
) {

    suspend fun invoke() {
        val coroutine = BiometricsUnavailableAsyncCoroutine(presenter, onDone)
        val result = presenter.loginApi.ensureDeviceSecure(coroutine::invoke)

        // Both this check and the inner coroutine call onDone on success, so callers may see it
        // twice.
        if (result.success) {
            onDone()
        }
    }

}
