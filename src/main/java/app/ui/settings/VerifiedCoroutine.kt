/*
 * Hands onVerified to patientUseCase.verifiedNotify without switching dispatchers, so the thread
 * the callback runs on is decided by verifiedNotify.
 */
package app.ui.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class VerifiedCoroutine(private val presenter: SettingsPresenterImpl, private val onVerified: () -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {


    suspend operator fun invoke() {
        presenter.patientUseCase.verifiedNotify(onVerified)

    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
