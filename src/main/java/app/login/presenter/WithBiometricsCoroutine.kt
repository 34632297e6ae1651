/*
 * Adapts a callback into a suspend (CoroutineScope) -> Unit block that runs it through runWrapped
 * on the account manager's key store under the "refresh-token-key" alias. The scope argument is
 * ignored, and both invoke forms do the same work.
 */
package app.login.presenter

import app.security.biometric.runWrapped
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class WithBiometricsCoroutine(
    private val presenter: LoginPresenterImpl,

    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend fun invoke() {
        this@WithBiometricsCoroutine.presenter.accountManager.keyStore.runWrapped("refresh-token-key", { this@WithBiometricsCoroutine.callback() })
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
