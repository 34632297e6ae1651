/*
 * Loads the card list from the presenter's card repository in a single suspend call.
 */
package app.ui.home.card.presenter

internal class ShowCardsAwaitCoroutine internal constructor(
    private val presenter: CardsPresenter,
) {
    suspend fun invokeSuspend() = presenter.cardRepository.loadCards()
}
