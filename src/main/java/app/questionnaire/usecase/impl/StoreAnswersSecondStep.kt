package app.questionnaire.usecase.impl

/**
 * Same single call as StoreAnswersFirstStep; no notification is scheduled or stored.
 */
internal object StoreAnswersSecondStep {
    suspend fun run(useCase: QuestionnaireUseCaseImpl) {
        useCase.clearAllAnswers()
    }
}
