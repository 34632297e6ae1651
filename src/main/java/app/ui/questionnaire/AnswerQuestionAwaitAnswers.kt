/*
 * Saves the store's answers with the UP_TO_48H deferral and a delay action, and only on a
 * successful save launches a coroutine that notifies the callback.
 */
package app.ui.questionnaire

import app.common.result.ScopedResponse
import app.questionnaire.usecase.impl.DeferralPeriod
import app.questionnaire.usecase.impl.QuestionnaireRepository
import kotlinx.coroutines.launch

class AnswerQuestionAwaitAnswers(
    private val store: QuestionnaireStore,
    private val callback: ScopedResponse<ArrayList<questionnaire.model.Question>, Unit>
) {
    suspend operator fun invoke() {
        (store.settings as QuestionnaireRepository).saveAnswers(
            store.answers, DeferralPeriod.UP_TO_48H, @Suppress("UNCHECKED_CAST") (LaunchAnswerDelayAction(store) as () -> Unit)
        ).also { result ->
            if (result.success) {
                store.ioDispatcher.launch {
                    // Both extra arguments are null; the notification runs in the launched scope,
                    // not the caller's.
                    NotifyAnswersCoroutine(callback, null).invoke(this, null)
                }
            }
        }
    }
}
