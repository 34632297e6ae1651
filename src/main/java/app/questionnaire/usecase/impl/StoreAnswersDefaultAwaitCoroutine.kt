/*
 * Loads the model store's defaults for its own versionKey, through the use case.
 */
package app.questionnaire.usecase.impl

internal class StoreAnswersDefaultAwaitCoroutine(
    private val useCase: QuestionnaireUseCaseImpl,
) {
    suspend operator fun invoke() = useCase.modelStore.loadDefaults(useCase.modelStore.versionKey)
}
