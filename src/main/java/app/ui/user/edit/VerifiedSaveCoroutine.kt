package app.ui.user.edit

/**
 * Same cast as the unverified path, but calls verifiedNotify instead.
 */
internal suspend fun verifiedSaveCoroutine(
    presenter: PersonalDataPresenter,
    callback: () -> Unit
) {
    (presenter.store as app.core.usecase.patient.PatientUseCaseImpl).verifiedNotify(callback)
}
