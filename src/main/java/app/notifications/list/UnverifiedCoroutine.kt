/*
 * Casts the presenter's router to PatientUseCaseImpl and starts verifyPatient with an
 * UnverifiedLambda that wraps the use case and callback.
 */
package app.notifications.list

import app.core.usecase.patient.PatientUseCaseImpl
import app.core.usecase.patient.UnverifiedLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UnverifiedCoroutine(
    private val presenter: NotificationsPresenter,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands callback to the patient check (UnverifiedLambda), which runs it when no region qualifies.
     */
    suspend operator fun invoke() {
        // The cast throws ClassCastException if router is of any other type.
        val useCase = presenter.router as PatientUseCaseImpl
        useCase.verifyPatient(UnverifiedLambda(useCase, callback))
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
