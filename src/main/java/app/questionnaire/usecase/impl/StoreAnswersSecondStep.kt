package app.questionnaire.usecase.impl

import kotlin.coroutines.Continuation

/**
 * Same single call as StoreAnswersFirstStep; no notification is scheduled or stored.
 */
internal class StoreAnswersSecondStep(
    private val owner: QuestionnaireUseCaseImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /** Run as the handler StoreAnswersBlock registers for its answers state. */
    override suspend fun invoke(state: Any?) = run(owner)

    suspend fun run(useCase: QuestionnaireUseCaseImpl) {
        useCase.clearAllAnswers()
    }
}
