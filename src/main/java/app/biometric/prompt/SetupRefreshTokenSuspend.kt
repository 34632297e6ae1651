package app.biometric.prompt

import app.biometric.crypto.CipherModeBuilder

internal suspend fun setupRefreshTokenSuspend(
    presenter: BiometricsPresenterImpl,
    resultHandler: CipherModeBuilder
) {
    // Without a saved token nothing happens, and a refresh key is needed for authentication.
    val refreshToken = presenter.tokenRepository.loadToken() ?: return
    if (!presenter.keyManager.isRefreshKeyAbsent("refresh-token-key")) {
        presenter.keyManager.authenticateIfEnabled(refreshToken, resultHandler)
    }
}
