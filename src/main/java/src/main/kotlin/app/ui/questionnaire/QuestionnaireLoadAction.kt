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
                // complete(null) is called only on success. A failed fetch leaves scope untouched
                // here.
                scope.complete(null)
            }
        }
    }
}
