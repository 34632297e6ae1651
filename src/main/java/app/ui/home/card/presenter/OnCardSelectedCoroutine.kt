/*
 * Stores a selected card on the presenter and its position in the card repository, as a suspend
 * lambda that takes a CoroutineScope.
 */
package app.ui.home.card.presenter

import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class OnCardSelectedCoroutine internal constructor(
    private val presenter: CardsPresenter,
    private val card: Card,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend fun invokeSuspend() {
        // The presenter field is set first, so it changes even if selectCard then throws.
        presenter.selectedCard = card
        presenter.cardRepository.selectCard(position)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }
}
