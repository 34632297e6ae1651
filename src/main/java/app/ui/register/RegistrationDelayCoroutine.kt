package app.ui.register

import app.common.navigate
import app.common.navigationHost
import app.navigation.Destinations
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Waits half a second, then navigates to [Destinations.registrationSuccess].
 */
suspend fun RegisterPresenter.registrationDelay() {
  // 500 ms pause before leaving the registration screen.
  delay(500)
  // If navigator() returns null, nothing happens after the wait.
  navigationHost(this)?.run {
    navigate(Destinations.registrationSuccess)
  }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class RegistrationDelayCoroutine(
    private val presenter: RegisterPresenter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.registrationDelay()
    }
}
