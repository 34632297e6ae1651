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

suspend fun PersonalDataPresenter.editPersonalDataSuspend(model: ScopedResponse<Question, Any?>, personalDataSupplier: () -> PersonalData?) {
    val data = personalDataSupplier()
    log("Submit personal data: $data") {}
    try {
        GlobalScope
            .async(Dispatchers.Default) { editPersonalDataAwaitSuspend(data) }
            .await()

        // success is reported only after the save finished, because await rethrows any failure
        // into the catch.
        model.success(null)
        // The navigation state is cleared 500 ms after success, and only if navigationHandler is
        // non-null.
        delay(500L)
        navigationHandler?.clearState()
    } catch (ex: Exception) {
        // On failure, an exception scoring event is recorded and model completes with the default.
        MainScope().launch(block = RecordScoringCoroutine(ScoringEvent.EXCEPTION))
        model.completeDefault(null)
    }
}
