/*
 * Reads the imageLoader's personal data like showPersonalDataAwaitCoroutine and returns
 * getPersonalData's nullable result.
 */
package app.ui.user.preview

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData

internal suspend fun showPersonalDataSecondAwaitCoroutine(
    presenter: PersonalDataPresenterImpl
): PersonalData? {
    return presenter.imageLoader.getPersonalData()
}
