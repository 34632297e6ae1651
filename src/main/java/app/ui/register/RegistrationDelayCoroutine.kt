package app.ui.register

import app.common.navigate
import app.common.navigationHost
import app.navigation.Destinations
import kotlinx.coroutines.delay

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
