package app.biometric.prompt

import app.biometric.crypto.CipherModeBuilder

internal suspend fun setupRefreshTokenSuspend(
    presenter: BiometricsPresenterImpl,
    resultHandler: CipherModeBuilder
) {
    // Without a saved token nothing happens, and a refresh key is needed for authentication.
    val refreshToken = presenter.keyManager.loadToken() ?: return
    if (!presenter.cryptoProvider.isRefreshKeyAbsent()) {
        presenter.cryptoProvider.authenticateIfEnabled { resultHandler.notifySuccess() }
    }
}
