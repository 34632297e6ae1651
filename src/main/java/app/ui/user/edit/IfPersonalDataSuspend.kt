package app.ui.user.edit

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData

suspend fun PersonalDataPresenter.ifPersonalDataSuspend(callback: (PersonalData) -> Unit) {
    val data = dataSource.getPersonalData()
    log("Personal data loaded: $data") {}
    // When no personal data is stored, the callback is skipped but the log line still runs.
    if (data != null) {
        callback(data)
    }
}
