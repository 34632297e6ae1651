/*
 * Requests authentication with a BiometricsLaunchAction and logs through the presenter when it
 * succeeds.
 */
package app.ui.settings.security.coroutines


class BiometricsAsyncCoroutine(
    private val presenter: LoginAndSecurityPresenterImpl,
    private val onResult: (Boolean) -> Unit
) {

    suspend fun invoke() {
        val coroutine = BiometricsLaunchAction(presenter, onResult)
        val result = presenter.loginApi.requestAuthentication(coroutine)

        // onResult is never called here directly. It is only handed on to BiometricsLaunchAction.
        if (result.success) {
            presenter.logger()
        }
    }

}
