/*
 * Runs the unverified save path. Invoking the coroutine object calls verifyAndNotify on the
 * presenter's store, cast to PatientUseCaseImpl, and passes the callback through. The scope given
 * to invoke is ignored.
 */
package app.ui.user.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun unverifiedSaveCoroutine(
    presenter: PersonalDataPresenter,
    callback: () -> Unit
) {
    (presenter.store as app.core.usecase.patient.PatientUseCaseImpl).verifyAndNotify(callback)
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class UnverifiedSaveCoroutine(
    private val presenter: PersonalDataPresenter,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The class only holds the captured arguments and forwards them to the top-level function.
        unverifiedSaveCoroutine(presenter, callback)
    }
}
