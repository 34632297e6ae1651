package app.questionnaire.usecase.impl

import kotlin.coroutines.Continuation

/**
 * Does nothing but call clearAllAnswers; no notification is scheduled here.
 */
internal class StoreAnswersFirstStep(
    private val owner: QuestionnaireUseCaseImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /** Run as the handler StoreAnswersBlock registers for its answers state. */
    override suspend fun invoke(state: Any?) = run(owner)

    suspend fun run(useCase: QuestionnaireUseCaseImpl) {
        useCase.clearAllAnswers()
    }
}
