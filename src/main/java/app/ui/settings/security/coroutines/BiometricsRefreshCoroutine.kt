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
        // The block runs only while the refresh-token key is present, so biometric login is on.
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
