package app.questionnaire.usecase.impl

/**
 * Does nothing but call clearAllAnswers; no notification is scheduled here.
 */
internal object StoreAnswersFirstStep {
    suspend fun run(useCase: QuestionnaireUseCaseImpl) {
        useCase.clearAllAnswers()
    }
}
