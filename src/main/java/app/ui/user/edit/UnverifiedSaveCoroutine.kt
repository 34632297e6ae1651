package app.ui.user.edit

/**
 * Casts store to PatientUseCaseImpl; any other store type throws ClassCastException.
 */
internal suspend fun unverifiedSaveCoroutine(
    presenter: PersonalDataPresenter,
    callback: () -> Unit
) {
    (presenter.store as app.core.usecase.patient.PatientUseCaseImpl).verifyAndNotify(callback)
}
