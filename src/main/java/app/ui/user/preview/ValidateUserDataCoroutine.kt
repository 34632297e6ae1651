package app.ui.user.preview

import app.common.preparePresenter

internal suspend fun validateUserDataCoroutine(
    presenter: PersonalDataPresenterImpl
) {
    // Runs before the cast, so it happens even if the cast throws.
    preparePresenter(presenter)
    (presenter.repository as app.core.usecase.patient.PatientUseCaseImpl).verifyAndNotify(
        StartLoadingAction(presenter)
    )
}
