/*
 * Saves the refresh token through the crypto provider with the given cipher, in the caller's
 * coroutine and without switching dispatcher.
 */
package app.biometric.prompt

import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshTokenCipherSuspend(
    presenter: BiometricsPresenterImpl,
    refreshToken: RefreshTokenData,
    cipher: Cipher
) {
    presenter.cryptoProvider.saveRefreshToken(refreshToken, cipher)
}
