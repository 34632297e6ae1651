package app.ui.dialogs

import app.questionnaire.usecase.impl.QuestionnaireRepository

internal suspend fun QrCodePresenterImpl.questionnaireNotFinished(onNotFinished: () -> Unit) {
    
    // Fires only for an uncompleted questionnaire; settings must be a QuestionnaireRepository, or
    // the cast throws.
    if (!(settings as QuestionnaireRepository).isQuestionnaireCompleted()) {
        onNotFinished.invoke()
    }
}
