package app.ui.settings.security.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BiometricsUnavailableCoroutine(
    private val presenter: LoginAndSecurityPresenterImpl,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    suspend fun invoke() {
        val coroutine = BiometricsUnavailableAsyncCoroutine(presenter, onDone)
        val result = presenter.loginApi.ensureDeviceSecure(coroutine::invoke)

        // success true means the device is not secure, and then the inner coroutine has not run,
        // so onDone runs once at most.
        if (result.success) {
            onDone()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
