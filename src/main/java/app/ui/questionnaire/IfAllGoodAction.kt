/*
 * Hands onGood, wrapped in RegisterAllGoodHandler, to the repository's collectChanges, which
 * decides when it runs.
 */
package app.ui.questionnaire

import app.questionnaire.usecase.impl.AnswerState
import app.questionnaire.usecase.impl.QuestionnaireRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * presenter.settings must be a QuestionnaireRepository, or invoke throws ClassCastException.
 */
class IfAllGoodAction(
    private val presenter: QuestionnairePresenterBase,
    private val onGood: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * onGood is not called here; collectChanges decides whether OnGoodCallback runs it.
     */
    suspend operator fun invoke() {
        (presenter.settings as QuestionnaireRepository).collectChanges(
            @Suppress("UNCHECKED_CAST") (RegisterAllGoodHandler(onGood) as (AnswerState) -> Unit)
        )
    }

    /**
     * Ignores the scope and returns only once collectChanges returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
