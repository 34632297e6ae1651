package app.biometric.prompt

import app.biometric.crypto.CipherModeBuilder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.setupSuspend(
    presenter: BiometricsPresenterImpl,
    resultHandler: CipherModeBuilder
) {
    // Token setup runs inside the key manager's runKeyOperation block.
    presenter.keyManager.runKeyOperation {
        setupRefreshTokenSuspend(presenter, resultHandler)
    }
}
