/*
 * Hands a stored recurring email to onLogin, run as a coroutine block by
 * RecurringLoginContinuation.
 */
package app.login.presenter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LoginPresenterImpl.recurringLogin(onLogin: (String) -> Unit){
    // Without the stored key this returns before onLogin; a key whose email reads null also skips
    // it.
    val email = if (deviceRepository.preferences.contains(deviceRepository.recurringEmailKey))
        deviceRepository.recurringEmail
    else return
    if (email != null) {
        onLogin(email)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class RecurringLoginContinuation(
    private val presenter: LoginPresenterImpl,
    private val onLogin: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.recurringLogin(onLogin)
    }
}
