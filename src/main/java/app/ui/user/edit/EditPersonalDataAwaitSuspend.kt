/*
 * Stores edited personal data through dataSource, saves it as QR data, then commits an edit flag
 * and the current timestamp to the secure storage preferences.
 */
package app.ui.user.edit

import app.core.service.storage.secure.SecureStorage
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import java.time.LocalDateTime

 suspend fun PersonalDataPresenter.editPersonalDataAwaitSuspend(data: PersonalData?) {
    dataSource.run {
        renewPersonalData(data!!)
        saveQrData(data)
        (expiringStorage as SecureStorage)
            .preferences
            .edit()
            .putBoolean((expiringStorage as SecureStorage).editFlagKey, true)
            .putString((expiringStorage as SecureStorage).timestampKey, LocalDateTime.now().toString())
            .commit()
    }
}
