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

        // Both this check and the inner coroutine call onDone on success, so callers may see it
        // twice.
        if (result.success) {
            onDone()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
