package app.ui.register

import app.common.onRegistrationStarted
import app.common.result.ScopedResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import s.a.o0
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the registration and waits for the e-mail validation, which runs in the background.
 */
private suspend fun RegisterPresenter.registrationAsync(
  state: ScopedResponse<String, String>,
  email: String,
  password: String
) {

  // This runs before validation starts, so it fires even when validation later throws.
  onRegistrationStarted()

  with(state) {

    with(this@registrationAsync) {
      // validation mechanism
      GlobalScope.async(o0.a) {
        // await() suspends here until validation finishes and rethrows any exception from it.
        registrationValidation(email, state, password)
      }.await()
    }
  }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class RegistrationAsyncCoroutine(
    private val state: ScopedResponse<String, String>,
    private val presenter: RegisterPresenter,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.registrationAsync(state, email, password)
    }
}
