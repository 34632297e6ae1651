/*
 * Starts showing cards in two steps through the presenter's patient use case. It registers a load
 * step with verifiedSuspendNotify, then calls verifyPatient with a display step wrapped in
 * UnverifiedSuspendLambda. Both steps share the presenter and the onCardsShown callback.
 */
package app.ui.home.card.presenter

import app.core.usecase.patient.PatientUseCaseImpl
import app.core.usecase.patient.UnverifiedSuspendLambda
import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowCardsCoroutine internal constructor(
    private val presenter: CardsPresenter,
    private val onCardsShown: (Int, List<Card>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Requires patientUseCase to be a PatientUseCaseImpl, or the casts on the next line throw
     * ClassCastException.
     */
    suspend operator fun invoke() {
        presenter.patientUseCase.verifiedSuspendNotify(ShowCardsLoadCoroutine(presenter, onCardsShown)::invokeSuspend)
        (presenter.patientUseCase as PatientUseCaseImpl).verifyPatient(UnverifiedSuspendLambda(presenter.patientUseCase as PatientUseCaseImpl, ShowCardsDisplayCoroutine(presenter, onCardsShown)::invokeSuspend))
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
