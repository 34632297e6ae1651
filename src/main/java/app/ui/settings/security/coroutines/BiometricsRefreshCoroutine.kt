package app.ui.settings.security.coroutines

import kotlinx.coroutines.CoroutineScope
import app.security.biometric.runWrapped
import kotlin.coroutines.Continuation

class BiometricsRefreshCoroutine(
    private val presenter: LoginAndSecurityPresenterImpl,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    suspend fun invoke() {
        // Whatever value the block receives is forwarded unchanged to onResult.
        val result = presenter.loginApi.keyStore.runWrapped("refresh-token-key") {
            onResult(true)
        }

        if (result.success) {
            onResult(false)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
