/*
 * Converts the verified user data to PersonalData, saves it as QR data through the presenter's
 * imageLoader, then calls onDone with resultIndex.
 */
package app.ui.user.preview

import app.common.toPersonalData
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import w.b.a.a.b.ug

internal suspend fun confirmDataResultCoroutine(
    presenter: PersonalDataPresenterImpl,
    userData: ug,
    onDone: (Int) -> Unit,
    resultIndex: Int
) {
    val personalData: PersonalData = toPersonalData(userData)
    presenter.imageLoader.saveQrData(personalData)
    onDone(resultIndex)
}
