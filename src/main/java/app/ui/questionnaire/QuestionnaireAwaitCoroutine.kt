package app.ui.questionnaire

import app.common.result.ScopedResponse

/**
 * Hands the questionnaire update for [state] to [settings].
 */
private suspend fun QuestionnaireStore.awaitQuestionnaire(state: ScopedResponse<Any?, Any?>) {
    // The store passes itself along with [state], so the load action can reach both.
    settings.updateAnswers(QuestionnaireLoadAction(this@awaitQuestionnaire, state))
}
