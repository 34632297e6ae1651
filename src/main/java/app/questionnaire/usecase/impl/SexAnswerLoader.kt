package app.questionnaire.usecase.impl

/**
 * Reads the gender key of the stored personal data, if there is any.
 */
internal object SexAnswerLoader {
    /**
     * Null when there is no personal data, no gender, or no gender key.
     */
    suspend fun load(useCase: QuestionnaireUseCaseImpl): String? =
        useCase.syncHandler.getPersonalData()?.gender?.key
}
