/*
 * Requests authentication with a PresenterRefreshAction and calls onDone only when that request
 * reports success.
 */
package app.ui.settings.security.coroutines

class BiometricsUnavailableAsyncCoroutine(
    private val presenter: LoginAndSecurityPresenterImpl,
    private val onDone: () -> Unit
) {

    suspend fun invoke() {
        val result = presenter.loginApi.requestAuthentication(PresenterRefreshAction(presenter))

        if (result.success) {
            onDone()
        }
    }

}
