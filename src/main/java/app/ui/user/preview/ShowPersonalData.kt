/*
 * Hands the presenter and result callback to two launch steps through the presenter's repository:
 * first a load step through verifiedNotify, then a show step through verifyAndNotify. The scope
 * overload only delegates to the no-argument invoke.
 */
package app.ui.user.preview

import android.graphics.Bitmap

import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowPersonalData(
    private val presenter: PersonalDataPresenterImpl,
    private val onResult: (PersonalData, Bitmap?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        presenter.repository.verifiedNotify(PersonalDataLoadLaunch(presenter, onResult) as Function0<Unit>)
        presenter.repository.verifyAndNotify(PersonalDataShowLaunch(presenter, onResult) as Function0<Unit>)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
