/*
 * Handles a new push token by logging it and passing it to the device registrar as the Firebase
 * instance ID. TokenUpdateJob wraps that call as a suspend function of a CoroutineScope so it can
 * be launched as a coroutine.
 */
package app.di.providers

import at.valnetix.blooddonor.app.core.service.firebase.OrkMessagingService
import app.logging.api.logDebug
import app.logging.api.logInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun OrkMessagingService.updateToken(token: String) {
        logInfo { "new  ORK token received" }
        logDebug { "Token -> $token" }
        // The safe call skips the update when no registrar is set.
        deviceRegistrar.value?.updateDevice(firebaseInstanceId = token)
    }

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class TokenUpdateJob(
    private val service: OrkMessagingService,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the job only forwards its token.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        service.updateToken(token)
    }
}
