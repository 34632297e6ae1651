/*
 * Chooses between direct activation and a recovery flow: with a non-blank username it requests
 * activation at once, otherwise it asks the callback for a response and attaches success and
 * exception handlers to it.
 */
package app.login.presenter

import app.common.result.ScopedResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RecoveryEntryCoroutine internal constructor(
    private val username: String?,
    private val callback: (() -> ScopedResponse<String, Any?>?)?,
    private val presenter: LoginPresenterImpl,
    private val recoveryKey: String?,
    private val code: String?,
    private val asyncResult: ScopedResponse<Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(input: CoroutineScope) {
        // Here the recovery key and code are passed first, then the username; if the callback is
        // null or returns null, nothing happens.
        username.takeIf {  it.let { !it.isNullOrBlank() } }?.let { presenter.requestActivation(recoveryKey,code, username, asyncResult) }
                ?: callback?.invoke()?.also { it.onSuccess = LaunchRecoveryFlow(presenter, recoveryKey, code, username, asyncResult as ScopedResponse<Any, Any>?) as (String) -> Unit; it.onException = DismissFlowCallback(asyncResult) as (Any?) -> Unit
        }
    }
}
