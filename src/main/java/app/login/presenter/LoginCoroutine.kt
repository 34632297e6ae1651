package app.login.presenter

import app.common.result.ScopedResponse
import kotlinx.coroutines.CoroutineScope

internal class LoginCoroutine internal constructor(
    private val asyncResult: ScopedResponse<Any?, Any?>?,
    private val presenter: LoginPresenterImpl,
    private val username: String,
    private val password: String,
    private val callback: () -> ScopedResponse<String, Any>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(input: CoroutineScope) {
        val scopedResponse = asyncResult.takeIf { it != null }
        val forward = presenter.deviceInfo.authenticate(username, password, LoginContinuation(presenter, scopedResponse, username, password, callback))

        // An error from authenticate is delivered through onException. With no error, nothing is
        // reported here; the continuation also holds scopedResponse.
        forward.let { it.error?.let { it?.let { it1 -> scopedResponse?.fail(it1) } } }
    }
}
