package app.ui.questionnaire

import app.common.result.ScopedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class AnswerQuestionLambda7AsyncResult(
    private val scope: ScopedResponse<Any?, Any?>,
    private val store: QuestionnaireStore
) {
    suspend operator fun invoke() {
        // invoke suspends until AnswerQuestionAwaitAnswers finishes on Dispatchers.Default.
        GlobalScope.async(Dispatchers.Default) {
            AnswerQuestionAwaitAnswers(store, scope)()
        }.await()
    }
}
