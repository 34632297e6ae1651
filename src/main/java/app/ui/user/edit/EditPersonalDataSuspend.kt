/*
 * Submits personal data from the supplier by running the storage write on Dispatchers.Default in
 * GlobalScope and waiting for it, then reports success to model, pauses half a second and clears
 * navigation state. Any exception instead records a scoring exception event and completes model
 * without a success value. The class wraps this as a suspend block that ignores its scope.
 */
package app.ui.user.edit

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import questionnaire.model.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.scoring.ScoringEvent
import app.barcode.coroutine.RecordScoringCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PersonalDataPresenter.editPersonalDataSuspend(model: ScopedResponse<Question, Unit>, personalDataSupplier: () -> PersonalData?) {
    val data = personalDataSupplier()
    log("Submit personal data: $data") {}
    // Catches throws from the write, including a null data failing the non-null assertion there,
    // as well as from success and clearState.
    try {
        GlobalScope
            .async(Dispatchers.Default) { editPersonalDataAwaitSuspend(data) }
            .await()

        model.success(null)
        delay(500L)
        navigationHandler?.invoke()?.clearState()
    } catch (ex: Exception) {
        MainScope().launch(block = RecordScoringCoroutine(ScoringEvent.EXCEPTION))
        model.complete(null)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class EditPersonalDataSuspend(
    private val model: ScopedResponse<Question, Unit>,
    private val personalDataSupplier: () -> PersonalData?,
    private val presenter: PersonalDataPresenter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.editPersonalDataSuspend(model, personalDataSupplier)
    }
}
