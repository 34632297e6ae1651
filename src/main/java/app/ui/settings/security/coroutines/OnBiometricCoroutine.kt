/*
 * Deletes the refresh-token key when useBiometric is false. Otherwise it reads the current refresh
 * token and shows a setup prompt whose AuthSetupHandler gets that token and the deferred response.
 */
package app.ui.settings.security.coroutines

import app.common.result.ScopedResponse
import app.biometric.prompt.PromptMode
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import kotlinx.coroutines.CoroutineScope

class OnBiometricCoroutine(
    private val deferred: ScopedResponse<Unit, Unit>,
    private val useBiometric: Boolean,
    private val presenter: LoginAndSecurityPresenterImpl
) : suspend (CoroutineScope) -> Unit {

    suspend fun invoke() {
        // This path returns without ever completing deferred.
        if (!useBiometric) {
            presenter.loginApi.keyStore.deleteKeys("refresh-token-key")
            return
        }

        val refreshToken: RefreshTokenData? = presenter.cryptoProvider.refreshToken()
        // With no refresh token, no prompt is shown and deferred is left incomplete here.
        if (refreshToken != null) {
            presenter.preferences.showPrompt(
                PromptMode.SETUP,
                AuthSetupHandler(
                    presenter,
                    refreshToken,
                    deferred
                )
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
