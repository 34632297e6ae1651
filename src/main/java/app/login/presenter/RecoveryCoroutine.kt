/*
 * Wraps the presenter's requestActivation call as a suspend function taking a scope, passing
 * username, password, recovery key and the optional scoped response straight through; the
 * continuation is ignored.
 */
package app.login.presenter

import app.common.result.ScopedResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RecoveryCoroutine internal constructor(
    private val presenter: LoginPresenterImpl,
    private val username: String?,
    private val password: String?,
    private val recoveryKey: String?,
    private val asyncResult: ScopedResponse<Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(input: CoroutineScope) {
        presenter.requestActivation(username, password, recoveryKey, asyncResult)
    }
}
