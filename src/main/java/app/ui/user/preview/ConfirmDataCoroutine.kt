package app.ui.user.preview

internal suspend fun confirmDataCoroutine(
    presenter: PersonalDataPresenterImpl,
    onDone: (Int) -> Unit,
    resultIndex: Int
) {
    val store = presenter.imageLoader
    val data = store.getPersonalData()
    // No stored data means fetching through verifyPatient; otherwise renew and save the stored
    // copy.
    if (data == null) {
        (presenter.repository as app.core.usecase.patient.PatientUseCaseImpl).verifyPatient { userData, _ ->
            confirmDataResultCoroutine(presenter, userData, onDone, resultIndex)
        }
    } else {
        store.renewPersonalData(data)
        store.saveQrData(data)
        onDone(resultIndex)
    }
}
