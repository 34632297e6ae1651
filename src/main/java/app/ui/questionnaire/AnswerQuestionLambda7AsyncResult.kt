/*
 * Hands the store and its response to AnswerQuestionAwaitAnswers, which saves the answers and, on
 * success, starts a notification through that response. Both invoke forms run the same work.
 */
package app.ui.questionnaire

import app.common.result.ScopedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AnswerQuestionLambda7AsyncResult(
    private val scope: ScopedResponse<Any?, Any?>,
    private val store: QuestionnaireStore
) : suspend (CoroutineScope) -> Unit {
    /** The form QuestionnaireStore.saveAnswer starts it in (response, completion, store). */
    constructor(scope: ScopedResponse<Any?, Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, store: QuestionnaireStore) : this(scope, store)

    /**
     * The given CoroutineScope is ignored, so cancelling it stops only the wait, not the
     * GlobalScope job.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        // invoke suspends until AnswerQuestionAwaitAnswers finishes on Dispatchers.Default.
        GlobalScope.async(Dispatchers.Default) {
            // The type arguments are erased, so this cast never fails here; a mismatched response
            // fails only where its values are used.
            @Suppress("UNCHECKED_CAST")
            AnswerQuestionAwaitAnswers(store, scope as ScopedResponse<ArrayList<questionnaire.model.Question>, Unit>)()
        }.await()
    }
}
