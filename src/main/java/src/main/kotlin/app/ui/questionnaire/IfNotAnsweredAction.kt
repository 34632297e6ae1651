package app.ui.questionnaire

import app.questionnaire.usecase.impl.QuestionnaireRepository

class IfNotAnsweredAction(
    private val presenter: QuestionnairePresenterBase,
    private val onNotAnswered: () -> Unit
) {
    /**
     * onNotAnswered is not called here; collectChanges decides whether OnNotAnsweredCallback runs
     * it.
     */
    suspend operator fun invoke() {
        (presenter.settings as QuestionnaireRepository).collectChanges(
            OnNotAnsweredCallback(onNotAnswered)
        )
    }
}
