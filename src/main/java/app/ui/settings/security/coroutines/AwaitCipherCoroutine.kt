/*
 * Saves the refresh-token data through the presenter's login API with the cipher given at
 * construction.
 */
package app.ui.settings.security.coroutines

import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import javax.crypto.Cipher

class AwaitCipherCoroutine(
    private val presenter: LoginAndSecurityPresenterImpl,
    private val refreshTokenData: RefreshTokenData,
    private val cipher: Cipher
) {

    /**
     * Suspends until saveRefreshToken returns. OnBiometricCipherCoroutine awaits this call on
     * Dispatchers.Default.
     */
    suspend fun invoke() {
        presenter.loginApi.saveRefreshToken(
            refreshTokenData = refreshTokenData,
            cipher = cipher
        )
    }

}
