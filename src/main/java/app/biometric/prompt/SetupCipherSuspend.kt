/*
 * Saves the refresh token with the given cipher away from the main thread, waits for the save to
 * finish, then reports success on the presenter's UI scope.
 */
package app.biometric.prompt

import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import app.biometric.crypto.CipherModeBuilder
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.setupCipherSuspend(
    presenter: BiometricsPresenterImpl,
    refreshToken: RefreshTokenData,
    cipher: Cipher,
    resultHandler: CipherModeBuilder
) {
    // Running in GlobalScope keeps the save from being cancelled along with the caller's scope.
    // await rethrows any exception from the save, and in that case success is never reported.
    GlobalScope.async(Dispatchers.Default) {
        refreshTokenCipherSuspend(presenter, refreshToken, cipher)
    }.await()
    // The launch is not awaited, so this function can return before notifySuccess runs.
    presenter.uiScope.launch {
        resultHandler.notifySuccess()
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class SetupCipherSuspend(
    private val presenter: BiometricsPresenterImpl,
    private val refreshToken: RefreshTokenData,
    private val cipher: Cipher,
    private val resultHandler: CipherModeBuilder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.setupCipherSuspend(presenter, refreshToken, cipher, resultHandler)
    }
}
