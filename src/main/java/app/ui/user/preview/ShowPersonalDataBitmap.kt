package app.ui.user.preview

import android.graphics.Bitmap

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData

import kotlinx.coroutines.*

import app.common.logger
import app.common.navigationHost

class ShowPersonalDataBitmap(
    private val presenter: PersonalDataPresenterImpl,
    private val onResult: (PersonalData, Bitmap?) -> Unit
) {
    suspend operator fun invoke() {
        if (presenter.imageLoader.hasPersonalData()) {
            // Loading runs on Dispatchers.Default but is awaited, so invoke returns only after it
            // finishes.
            val personalData = GlobalScope.async(Dispatchers.Default) {
                showPersonalDataSecondAwaitCoroutine(presenter)
            }.await()
            if (personalData == null) {
                navigationHost(presenter)?.clearState()
            } else {
                // The bitmap is always passed as null from here.
                onResult.invoke(personalData, null)
            }
        } else if (presenter.loadCount != presenter.refreshCount) {
            logger(presenter)
            navigationHost(presenter)?.clearState()
        }
    }
}
