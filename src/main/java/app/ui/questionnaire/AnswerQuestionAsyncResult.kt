/*
 * Recomputes visible questions, nulls answers of hidden ones, saves answers on the IO dispatcher,
 * then refreshes the view and passes the visible list to the response.
 */
package app.ui.questionnaire

import app.common.result.ScopedResponse
import app.common.updateView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AnswerQuestionAsyncResult(
    private val scope: ScopedResponse<Any?, Any?>,
    private val store: QuestionnaireStore
) : suspend (CoroutineScope) -> Unit {
    /** The form QuestionnaireStore.saveAnswer starts it in (response, completion, store). */
    constructor(scope: ScopedResponse<Any?, Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, store: QuestionnaireStore) : this(scope, store)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        // Runs first because the loop below checks membership in the refreshed list.
        QuestionnaireStore.filterVisibleQuestions(store, store.visibleQuestions, store.allQuestions)
        // Clear the answers of questions that are no longer part of the questionnaire
        store.allQuestions.forEach {
            if (it !in store.visibleQuestions) {
                // A null key skips the question; hidden keys remain in answers with a null value.
                it.getKey()?.let { key -> store.answers[key] = null }
            }
        }

        // Awaited, so updateView runs only after the save returns; its result is not checked.
        store.ioDispatcher.async(Dispatchers.IO) {
            AnswerQuestionAwaitSubmit(store)()
        }.await()
            .also { updateView(store) }

        store.visibleQuestions.size
        scope.success(store.visibleQuestions)
    }
}
