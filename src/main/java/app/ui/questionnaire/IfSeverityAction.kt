/*
 * Registers a change listener on the repository that wraps onSeverity in a
 * RegisterSeverityHandler; the secondary constructor drops its continuation and both invoke forms
 * do the same registration.
 */
package app.ui.questionnaire

import app.questionnaire.usecase.impl.AnswerState
import app.questionnaire.usecase.impl.QuestionnaireRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class IfSeverityAction(
    private val presenter: QuestionnairePresenterBase,
    private val onSeverity: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form the finish screen launches it in (presenter, action, completion). */
    constructor(presenter: QuestionnairePresenterBase, onSeverity: () -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(presenter, onSeverity)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /**
     * onSeverity is not called here; it is handed to the handler that collectChanges is given.
     */
    suspend operator fun invoke() {
        (presenter.settings as QuestionnaireRepository).collectChanges(
            @Suppress("UNCHECKED_CAST") (RegisterSeverityHandler(onSeverity) as (AnswerState) -> Unit)
        )
    }
}
