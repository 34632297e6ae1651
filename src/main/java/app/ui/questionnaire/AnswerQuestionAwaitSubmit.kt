/*
 * Saves the store's answers through the repository with the HOURS_2 deferral and no follow-up
 * action, returning the repository's result to the caller.
 */
package app.ui.questionnaire

import app.common.result.BooleanResult
import app.questionnaire.usecase.impl.DeferralPeriod
import app.questionnaire.usecase.impl.QuestionnaireRepository

class AnswerQuestionAwaitSubmit(
    private val store: QuestionnaireStore
){
    suspend operator fun invoke(): BooleanResult {
        return (store.settings as QuestionnaireRepository).saveAnswers(
            store.answers, DeferralPeriod.HOURS_2, null
        )
    }
}
