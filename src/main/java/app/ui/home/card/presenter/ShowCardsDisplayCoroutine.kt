/*
 * ShowCardsCoroutine wraps this step in UnverifiedSuspendLambda for verifyPatient. It calls the
 * presenter's logger, then passes onCardsShown to EmptyCardsContinuation on the main dispatcher.
 */
package app.ui.home.card.presenter

import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowCardsDisplayCoroutine(
    private val presenter: CardsPresenter,
    private val onCardsShown: (Int, List<Card>) -> Unit,
) {
    suspend fun invokeSuspend() {
        presenter.logger()
        withContext(Dispatchers.Main) {
            EmptyCardsContinuation(onCardsShown, null).m(Unit)
        }
    }
}
