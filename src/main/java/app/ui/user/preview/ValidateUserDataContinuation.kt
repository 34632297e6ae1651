package app.ui.user.preview

import common.util.ensureInitialized
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ValidateUserDataContinuation(private val presenter: WalletUserScreenPresenterImpl, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // Proceeds only when no personal data is present; otherwise does nothing.
        if (!presenter.imageLoader.hasPersonalData()) {
            ensureInitialized(presenter)
            presenter.proceed()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
