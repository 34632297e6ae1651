/*
 * Loads the cards and the stored selection on the default dispatcher and stores them on the
 * presenter. It then passes onCardsShown, the chosen index and the presenter to
 * ShowCardsContinuation on the main dispatcher. ShowCardsCoroutine registers this step with
 * verifiedSuspendNotify.
 */
package app.ui.home.card.presenter

import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class ShowCardsLoadCoroutine(
    private val presenter: CardsPresenter,
    private val onCardsShown: (Int, List<Card>) -> Unit,
) {
    suspend fun invokeSuspend() {
        presenter.logger()
        var selectedIndex = 0
        with(presenter) {
            // Each async is awaited at once, so the list load and the position read run one after
            // the other, not in parallel.
            cards = GlobalScope.async(Dispatchers.Default) { ShowCardsAwaitCoroutine(presenter).invokeSuspend() }.await()
            cards?.let { cards ->
                selectedIndex =
                    GlobalScope.async(Dispatchers.Default) { ShowCardsAwaitLambdaCoroutine(presenter).invokeSuspend() }
                        .await()
                // a stored position past the end of the list falls back to the first card
                if (selectedIndex >= cards.size) {
                    selectedIndex = 0
                }
                // An empty list leaves selectedCard unchanged and sends index 0. A null list skips
                // this whole block and also sends 0.
                if (cards.isNotEmpty()) {
                    selectedCard = cards[selectedIndex]
                }
            }
            withContext(Dispatchers.Main) {
                ShowCardsContinuation(onCardsShown, kotlin.jvm.internal.Ref.IntRef().also { it.element = selectedIndex }, this@with, null).m(Unit)
            }
        }
    }
}
