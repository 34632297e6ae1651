/*
 * When the presenter's image loader reports no personal data, this logs and calls
 * presenter.proceed(); when data is present it does nothing. The scope overload delegates to the
 * no-argument invoke.
 */
package app.ui.user.preview

import app.common.logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ValidateUserDataContinuation(private val presenter: PersonalDataPresenterImpl, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        if (!presenter.imageLoader.hasPersonalData()) {
            logger(presenter)
            presenter.proceed()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
