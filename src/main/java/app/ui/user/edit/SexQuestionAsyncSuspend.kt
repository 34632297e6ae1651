package app.ui.user.edit

import app.common.result.ScopedResponse
import questionnaire.model.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Load question to know possible sexes in questionnaire.
 */
suspend fun PersonalDataPresenter.sexQuestionAsyncSuspend(model: ScopedResponse<Question, Unit>) {
    // A null question completes model through exceptionally instead of success.
    ioScope.async(Dispatchers.IO) {
        sexQuestionAwaitSuspend()
        }.await()?.also {model.success(it)} ?: model.exceptionally()
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class SexQuestionAsyncSuspend(
    private val model: ScopedResponse<Question, Unit>,
    private val presenter: PersonalDataPresenter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.sexQuestionAsyncSuspend(model)
    }
}
