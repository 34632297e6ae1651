package app.ui.user.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Same cast as the unverified path, but calls verifiedNotify instead.
 */
internal suspend fun verifiedSaveCoroutine(
    presenter: PersonalDataPresenter,
    callback: () -> Unit
) {
    (presenter.store as app.core.usecase.patient.PatientUseCaseImpl).verifiedNotify(callback)
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class VerifiedSaveCoroutine(
    private val presenter: PersonalDataPresenter,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        verifiedSaveCoroutine(presenter, callback)
    }
}
