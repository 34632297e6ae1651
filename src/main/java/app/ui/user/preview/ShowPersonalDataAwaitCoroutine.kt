/*
 * Reads the personal data held by the presenter's imageLoader and passes on getPersonalData's
 * nullable result unchanged.
 */
package app.ui.user.preview

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData

internal suspend fun showPersonalDataAwaitCoroutine(
    presenter: PersonalDataPresenterImpl
): PersonalData? {
    return presenter.imageLoader.getPersonalData()
}
