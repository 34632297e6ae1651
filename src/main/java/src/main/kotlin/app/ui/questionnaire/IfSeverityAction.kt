package app.ui.questionnaire

import app.questionnaire.usecase.impl.AnswerState
import app.questionnaire.usecase.impl.QuestionnaireRepository

class IfSeverityAction(
    private val presenter: QuestionnairePresenterBase,
    private val onSeverity: () -> Unit
) {
    /**
     * onSeverity is not called here; collectChanges decides whether OnSeverityCallback runs it.
     */
    suspend operator fun invoke() {
        (presenter.settings as QuestionnaireRepository).collectChanges(
            @Suppress("UNCHECKED_CAST") (RegisterSeverityHandler(onSeverity) as (AnswerState) -> Unit)
        )
    }
}
