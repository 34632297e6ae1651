/*
 * Suspends to fetch the questionnaire id from the use case's settings.
 */
package app.questionnaire.usecase.impl

internal class StoreAnswersAwaitCoroutine(
    private val useCase: QuestionnaireUseCaseImpl,
) {
    suspend operator fun invoke() = useCase.settings.fetchQuestionnaireId()
}
