package app.ui.questionnaire

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import app.questionnaire.usecase.impl.QuestionnaireRepository

class QuestionnaireLoadAction(
    private val store: QuestionnaireStore,
    private val scope: ScopedResponse<ArrayList<questionnaire.model.Question>, Exception>
) {
    suspend operator fun invoke(map: LinkedHashMap<String, Answer?>) {
        // Every entry is copied, null answers included, and it overwrites any answer already
        // stored under the same key.
        map.forEach { (key, answer) -> store.answers[key] = answer }

        (store.settings as QuestionnaireRepository).fetchAndProcess(
            true, arrayOf("patient"),
            { model -> QuestionnaireLoadContinuation(store, map, scope, null).i(model, null) }
        ).also { result ->
            if (result.success) {
                // A flag set means no model could be had (BooleanResult(true) is the failure): the
                // exceptional path shows the error layout with its try-again button.
                scope.exceptionally()
            }
        }
    }
}
