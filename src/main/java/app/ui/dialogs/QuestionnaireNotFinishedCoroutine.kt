/*
 * Calls onNotFinished when settings, cast to QuestionnaireRepository, reports the questionnaire as
 * not completed; otherwise nothing happens. The cast throws if settings is some other type.
 * QuestionnaireNotFinishedCoroutine wraps this check as a suspend block and ignores its scope.
 */
package app.ui.dialogs

import app.questionnaire.usecase.impl.QuestionnaireRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun QrCodePresenterImpl.questionnaireNotFinished(onNotFinished: () -> Unit) {
    
    if (!(settings as QuestionnaireRepository).isQuestionnaireCompleted()) {
        onNotFinished.invoke()
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class QuestionnaireNotFinishedCoroutine(
    private val presenter: QrCodePresenterImpl,
    private val onNotFinished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.questionnaireNotFinished(onNotFinished)
    }
}
