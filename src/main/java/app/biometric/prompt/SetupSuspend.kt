/*
 * Starts biometric setup by handing the refresh-token setup step to the crypto provider's
 * ensureDeviceSecure. SetupSuspend wraps this as a block that takes a scope.
 */
package app.biometric.prompt

import app.biometric.crypto.CipherModeBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.setupSuspend(
    presenter: BiometricsPresenterImpl,
    resultHandler: CipherModeBuilder
) {
    // Whether the step runs is decided by ensureDeviceSecure. Without a stored refresh token, the
    // step returns without notifying resultHandler.
    presenter.cryptoProvider.ensureDeviceSecure {
        setupRefreshTokenSuspend(presenter, resultHandler)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class SetupSuspend(
    private val presenter: BiometricsPresenterImpl,
    private val resultHandler: CipherModeBuilder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.setupSuspend(presenter, resultHandler)
    }
}
