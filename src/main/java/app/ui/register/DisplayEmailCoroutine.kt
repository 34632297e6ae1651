package app.ui.register

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import s.a.o0
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class DisplayEmailCoroutine(
    private val emit: (String) -> Unit,
    private val presenter: LoggingPresenterBase,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        displayEmail(emit, presenter)
    }
}
