package app.biometric.prompt

import app.biometric.crypto.CipherModeBuilder

internal suspend fun setupRefreshTokenSuspend(
    presenter: BiometricsPresenterImpl,
    resultHandler: CipherModeBuilder
) {
    // Without a saved token nothing happens, and a refresh key is needed for authentication.
    val refreshToken = presenter.keyManager.refreshToken() ?: return
    if (!presenter.cryptoProvider.isRefreshKeyAbsent()) {
        // Asks whether to set up biometric login (SetupIfNeededCoroutine: the Ja/Nein dialog).
        presenter.cryptoProvider.authenticateIfEnabled(SetupIfNeededCoroutine(presenter, refreshToken, resultHandler, null) as suspend () -> Unit)
    }
}
