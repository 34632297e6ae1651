/*
 * Has the login API ensure the device is secure, passing BiometricsAsyncCoroutine as the follow-up
 * step, then logs through the presenter on success. As a suspend (CoroutineScope) -> Unit, it can
 * be launched directly.
 */
package app.ui.settings.security.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation


class BiometricsCoroutine2(
    private val presenter: LoginAndSecurityPresenterImpl,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    suspend fun invoke() {
        val coroutine = BiometricsAsyncCoroutine(presenter, onResult)
        // The function reference lets ensureDeviceSecure decide whether and when the inner
        // coroutine runs.
        val result = presenter.loginApi.ensureDeviceSecure(coroutine::invoke)

        if (result.success) {
            presenter.logger()
        }
    }

    /**
     * The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
