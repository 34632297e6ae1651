/*
 * Confirms the previewed personal data, then reports resultIndex through onDone. If the
 * imageLoader already holds data, that data is renewed and saved as QR data directly. Otherwise
 * the patient is verified first, and confirmDataResultCoroutine saves the verification result as
 * QR data.
 */
package app.ui.user.preview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun confirmDataCoroutine(
    presenter: PersonalDataPresenterImpl,
    onDone: (Int) -> Unit,
    resultIndex: Int
) {
    val store = presenter.imageLoader
    val data = store.getPersonalData()
    // In both branches onDone(resultIndex) is reached. In the null branch it is called only from
    // inside the verifyPatient callback.
    if (data == null) {
        (presenter.repository as app.core.usecase.patient.PatientUseCaseImpl).verifyPatient { userData, _ ->
            confirmDataResultCoroutine(presenter, userData, onDone, resultIndex)
        }
    } else {
        store.renewPersonalData(data)
        store.saveQrData(data)
        onDone(resultIndex)
    }
}

/**
 * The coroutine block the preview's confirm button launches with s0.o0; the trailing continuation
 * argument is not used.
 */
class ConfirmDataCoroutine(
    private val presenter: PersonalDataPresenterImpl,
    private val onDone: (Int) -> Unit,
    private val resultIndex: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        confirmDataCoroutine(presenter, onDone, resultIndex)
    }
}
