/*
 * Reads the stored selected-card position from the card repository's preferences under
 * selectedKey, with 0 as the default.
 */
package app.ui.home.card.presenter

internal class ShowCardsAwaitLambdaCoroutine internal constructor(
    private val presenter: CardsPresenter,
) {
    suspend fun invokeSuspend() = with(presenter.cardRepository) {
        preferences.getInt(selectedKey, 0)
    }
}
