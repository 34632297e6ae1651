package app.ui.questionnaire

import app.questionnaire.usecase.impl.QuestionnaireRepository

class IfAllGoodAction(
    private val presenter: QuestionnairePresenterBase,
    private val onGood: () -> Unit
) {
    /**
     * onGood is not called here; collectChanges decides whether OnGoodCallback runs it.
     */
    suspend operator fun invoke() {
        (presenter.settings as QuestionnaireRepository).collectChanges(
            OnGoodCallback(onGood)
        )
    }
}
