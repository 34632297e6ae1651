package app.ui.settings.security.coroutines


class BiometricsCoroutine2(
    private val presenter: LoginAndSecurityPresenter,
    private val onResult: (Boolean) -> Unit
) {

    suspend fun invoke() {
        val coroutine = BiometricsAsyncCoroutine(presenter, onResult)
        // Passing invoke uncalled means authentication starts only from inside ensureDeviceSecure.
        val result = presenter.loginApi.ensureDeviceSecure(coroutine::invoke)

        if (result.success) {
            presenter.logger()
        }
    }

}
