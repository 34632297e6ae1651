package app.ui.dialogs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun QrCodePresenterImpl.personalDataUnavailable(onUnavailable: () -> Unit) {
    // Fires only when personal data are incomplete, when no QR code is produced.
    if (!personalData.isPersonalDataComplete()) {
        onUnavailable.invoke()
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class PersonalDataUnavailableCoroutine(
    private val presenter: QrCodePresenterImpl,
    private val onUnavailable: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.personalDataUnavailable(onUnavailable)
    }
}
