package app.ui.user.edit

import app.common.result.ScopedResponse
import questionnaire.model.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Load question to know possible sexes in questionnaire.
 */
suspend fun PersonalDataPresenter.sexQuestionAsyncSuspend(model: ScopedResponse<Question, Any?>) {
    // A null question completes model through exceptionally instead of success.
    ioScope.async(Dispatchers.IO) {
        sexQuestionAwaitSuspend()
        }.await()?.also {model.success(it)} ?: model.exceptionally()
}
