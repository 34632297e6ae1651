package app.ui.home.card.presenter

import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card

class ShowCardsCoroutine internal constructor(
    private val presenter: CardsPresenter,
    private val onCardsShown: (Int, List<Card>) -> Unit,
) {
    /**
     * The load and display coroutines go to patientUseCase in this order and share one
     * onCardsShown.
     */
    suspend operator fun invoke() {
        presenter.patientUseCase.verifiedSuspendNotify(ShowCardsLoadCoroutine(presenter, onCardsShown))
        presenter.patientUseCase.verifySuspendAndNotify(ShowCardsDisplayCoroutine(presenter, onCardsShown))
    }
}
