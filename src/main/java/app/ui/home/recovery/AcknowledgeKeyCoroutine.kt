package app.ui.home.recovery

import app.common.logger as checkAttached
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun acknowledgeKey(presenter: RecoveryPresenter) {
    // The attachment check runs before the recovery key is marked seen.
    checkAttached(presenter)
    presenter.component.markRecoverySeen(true)
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class AcknowledgeKeyCoroutine(
    private val presenter: RecoveryPresenter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        acknowledgeKey(presenter)
    }
}
