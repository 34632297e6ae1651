package app.ui.questionnaire

import app.questionnaire.usecase.impl.QuestionnaireRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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
            OnGoodCallback(onGood)
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
