/*
 * Sends stored personal data to the result callback or clears navigation state. If the image
 * loader reports personal data, that data is loaded on the Default dispatcher and awaited. A null
 * result clears state; otherwise onResult receives the data with a null bitmap. Without personal
 * data, state is cleared, after logging, only when loadCount differs from refreshCount.
 */
package app.ui.user.preview

import android.graphics.Bitmap

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData

import kotlinx.coroutines.*

import app.common.logger
import app.common.navigationHost

class ShowPersonalDataBitmap(
    private val presenter: PersonalDataPresenterImpl,
    private val onResult: (PersonalData, Bitmap?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form PersonalDataShowLaunch starts it in (presenter, callback, completion). */
    constructor(presenter: PersonalDataPresenterImpl, onResult: (PersonalData, Bitmap?) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(presenter, onResult)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        if (presenter.imageLoader.hasPersonalData()) {
            val personalData = GlobalScope.async(Dispatchers.Default) {
                showPersonalDataSecondAwaitCoroutine(presenter)
            }.await()
            if (personalData == null) {
                navigationHost(presenter)?.clearState()
            } else {
                onResult.invoke(personalData, null)
            }
        } else if (presenter.loadCount != presenter.refreshCount) {
            logger(presenter)
            navigationHost(presenter)?.clearState()
        }
    }
}
