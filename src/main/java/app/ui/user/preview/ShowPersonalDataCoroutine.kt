/*
 * Converts the user data to PersonalData and stores it with savePersonalData. It then refreshes
 * the presenter and asks it to load personal data into onPersonalDataLoaded. The save runs before
 * the refresh and the load.
 */
package app.ui.user.preview

import android.graphics.Bitmap
import app.common.toPersonalData
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import w.b.a.a.b.ug

internal suspend fun showPersonalDataCoroutine(
    presenter: PersonalDataPresenterImpl,
    userData: ug,
    onPersonalDataLoaded: (PersonalData, Bitmap) -> Unit
) {
    val personalData: PersonalData = toPersonalData(userData)
    presenter.imageLoader.savePersonalData(personalData)
    presenter.refresh()
    presenter.loadPersonalData(onPersonalDataLoaded)
}
