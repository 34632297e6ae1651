/*
 * Loads the verified patient through patientUseCase, converts it with toPersonalData and pairs it
 * with the login service's recurring email and the photo. All three values reach the callback on
 * the main dispatcher, so UI code in the callback runs on the main thread.
 */
package app.ui.settings

import android.graphics.Bitmap

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import app.common.toPersonalData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class UserCoroutine(private val presenter: SettingsPresenterImpl, private val callback: (PersonalData, String?, Bitmap?) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        presenter.patientUseCase.verifyPatient { verified, photo ->

            val patienApi = toPersonalData(verified)
            // The email may be null, matching the callback's String? parameter.
            val email = presenter.loginService.recurringEmail
            withContext(Dispatchers.Main) {
                callback(patienApi, email, photo)
            }

        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
