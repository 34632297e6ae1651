/*
 * Passes the answers map from settings.updateAnswers, with this store and the response cast to
 * question-list and exception types, into a new QuestionnaireLoadAction.
 */
package app.ui.questionnaire

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer

/**
 * Hands the questionnaire update for [state] to [settings].
 */
internal suspend fun QuestionnaireStore.awaitQuestionnaire(state: ScopedResponse<Any?, Any?>) {
    // Generic type arguments are erased, so these casts check only the outer classes; wrong
    // element types show up later, where the values are read.
    @Suppress("UNCHECKED_CAST")
    settings.updateAnswers { QuestionnaireLoadAction(this@awaitQuestionnaire, state as ScopedResponse<ArrayList<questionnaire.model.Question>, Exception>)(it as LinkedHashMap<String, Answer?>) }
}
