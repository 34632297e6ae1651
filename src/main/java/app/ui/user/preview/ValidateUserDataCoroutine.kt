/*
 * Logs through the presenter, then asks its repository, cast to PatientUseCaseImpl, to run
 * verifyAndNotify. The callback is a StartLoadingAction for the same presenter.
 * ValidateUserDataCoroutine wraps this call for launching and ignores the scope it receives.
 */
package app.ui.user.preview

import app.common.logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun validateUserDataCoroutine(
    presenter: PersonalDataPresenterImpl
) {
    logger(presenter)
    (presenter.repository as app.core.usecase.patient.PatientUseCaseImpl).verifyAndNotify(
        @Suppress("UNCHECKED_CAST") (StartLoadingAction(presenter) as () -> Unit)
    )
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class ValidateUserDataCoroutine(
    private val presenter: PersonalDataPresenterImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        validateUserDataCoroutine(presenter)
    }
}
