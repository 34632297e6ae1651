/*
 * Loads stored personal data, logs it, and passes it to the callback only when present; the class
 * wraps this as a suspend block that ignores its scope.
 */
package app.ui.user.edit

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PersonalDataPresenter.ifPersonalDataSuspend(callback: (PersonalData) -> Unit) {
    val data = dataSource.getPersonalData()
    log("Personal data loaded: $data") {}
    // Absent data leaves the callback uncalled, so callers see no result.
    if (data != null) {
        callback(data)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class IfPersonalDataSuspend(
    private val presenter: PersonalDataPresenter,
    private val callback: (PersonalData) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.ifPersonalDataSuspend(callback)
    }
}
