/*
 * Loads the preview's personal data and hands it, with a bitmap, to onDataLoaded. If the
 * imageLoader reports stored data, that data is read on Dispatchers.Default and awaited. When the
 * read returns data, the patient is verified and PersonalDataBitmapCoroutine receives the result;
 * when it returns null, the navigation host's state is cleared. Without stored data, the patient
 * record goes to showPersonalDataCoroutine to be saved and loaded. PersonalDataLoadCoroutine wraps
 * this as a launchable block.
 */
package app.ui.user.preview

import android.graphics.Bitmap
import app.common.logger
import app.common.navigationHost
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal suspend fun showPersonalDataInnerCoroutine(
    presenter: PersonalDataPresenterImpl,
    onDataLoaded: (PersonalData, Bitmap) -> Unit
) {
    if (presenter.imageLoader.hasPersonalData()) {
        logger(presenter)
        // Read the stored data on a background dispatcher
        val data = GlobalScope.async(Dispatchers.Default) {
            showPersonalDataAwaitCoroutine(presenter)
        }.await()
        if (data == null) {
            navigationHost(presenter)?.clearState()
        } else {
            (presenter.repository as app.core.usecase.patient.PatientUseCaseImpl).verifyPatient { userData, bitmap ->
                PersonalDataBitmapCoroutine(onDataLoaded, data, null).invoke(userData, bitmap, null)
            }
        }
    } else {
        (presenter.repository as app.core.usecase.patient.PatientUseCaseImpl).runWithPatient { userData ->
            showPersonalDataCoroutine(presenter, userData, onDataLoaded)
        }
        // After runWithPatient returns, loadCount differing from refreshCount causes a log entry
        // and clears the navigation host's state.
        if (presenter.loadCount != presenter.refreshCount) {
            logger(presenter)
            navigationHost(presenter)?.clearState()
        }
    }
}

/**
 * The coroutine block PersonalDataLoadLaunch starts with s0.o0 once the patient is verified; the
 * trailing continuation argument is not used.
 */
class PersonalDataLoadCoroutine(
    private val presenter: PersonalDataPresenterImpl,
    private val onDataLoaded: (PersonalData, Bitmap) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        showPersonalDataInnerCoroutine(presenter, onDataLoaded)
    }
}
