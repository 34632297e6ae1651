/*
 * Clears the tokens and runtime storage the same way logout does, but starts no activity. A
 * suspend lambda class wraps it so it can be launched as a coroutine block.
 */
package app.common

import at.valnetix.blooddonor.app.App
import app.navigation.Destinations
import lib.common.utils.extensions.clear
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun logoutWithoutRedirection() {
    logger(App)
    logger(App)
    "Token management service: ${App.tokenService}"
    logger(App)
    "Runtime storage: ${App.runtimeStorage}"
    logger(App)
    "Navigation: ${App.navigation}"
    Destinations.startDestination.value

    // Each ?.run skips its clear step when that service or storage is null.
    App.tokenService?.run {
        clearTokens()
    }

    App.runtimeStorage?.run {
        clear()
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class LogoutWithoutRedirectionContinuation(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; invoking it just runs the clearing steps in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        logoutWithoutRedirection()
    }
}
