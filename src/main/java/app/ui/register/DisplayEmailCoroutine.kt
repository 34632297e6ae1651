package app.ui.register

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import s.a.o0

/**
 * Loads the e-mail address in the background and passes it to [emit] when there is one.
 */
suspend fun displayEmail(
  emit: (String) -> Unit,
  presenter: LoggingPresenterBase
) {
  val email = GlobalScope.async(o0.a) { presenter.displayEmailAwait() }.await()
  // With no stored address, emit is not called, so it never receives null.
  if (email != null) {
    emit.invoke(email)
  }
}
