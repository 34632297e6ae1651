/*
 * Saves the refresh token with the given cipher on a background coroutine, then completes the job
 * on the presenter's main scope. The job therefore reports success only after saveRefreshToken has
 * returned.
 */
package app.ui.settings.security.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OnBiometricCipherCoroutine(
    private val presenter: LoginAndSecurityPresenterImpl,
    private val refreshTokenData: RefreshTokenData,
    private val cipher: Cipher,
    private val job: ScopedResponse<Unit, Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    suspend fun invoke() {
        // Calling await right after async suspends until the save finishes. If the save throws,
        // await rethrows the exception, and job.success is skipped.
        GlobalScope.async(Dispatchers.Default) {
            AwaitCipherCoroutine(presenter, refreshTokenData, cipher).invoke()
        }.await()

        // launch does not wait, so invoke can return before success runs on mainScope.
        presenter.mainScope.launch {
            job.success(null)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
