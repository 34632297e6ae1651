/*
 * Passes onNotAnswered to collectChanges through RegisterNotAnsweredHandler, so the repository,
 * not this class, chooses whether it is called.
 */
package app.ui.questionnaire

import app.questionnaire.usecase.impl.AnswerState
import app.questionnaire.usecase.impl.QuestionnaireRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The continuation parameter is dropped; only presenter and onNotAnswered are kept. invoke throws
 * ClassCastException unless presenter.settings is a QuestionnaireRepository.
 */
class IfNotAnsweredAction(
    private val presenter: QuestionnairePresenterBase,
    private val onNotAnswered: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * onNotAnswered is not called here; collectChanges decides whether OnNotAnsweredCallback runs
     * it.
     */
    suspend operator fun invoke() {
        (presenter.settings as QuestionnaireRepository).collectChanges(
            @Suppress("UNCHECKED_CAST") (RegisterNotAnsweredHandler(onNotAnswered) as (AnswerState) -> Unit)
        )
    }

    /**
     * Does the same as invoke(); the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
