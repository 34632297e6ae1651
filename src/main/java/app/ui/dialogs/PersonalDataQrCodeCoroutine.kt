package app.ui.dialogs

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun QrCodePresenterImpl.personalDataQrCode(onQrCode: (qrBitmap: Bitmap, createdTime: Long) -> Unit) {
    // only continue if the personal data are complete
    if (!personalData.isPersonalDataComplete()) return
    
    // generate qr code
    val qrBitmap = personalData.generateQrBitmap()
    val createdTime = personalData.userRepository.getQrExpiry()
    
    // send bitmap to view
    if (qrBitmap != null) {
        // Nothing reaches the view when bitmap generation yields null; createdTime is passed
        // unchanged.
        onQrCode.invoke(qrBitmap, createdTime)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class PersonalDataQrCodeCoroutine(
    private val presenter: QrCodePresenterImpl,
    private val onQrCode: (Bitmap, Long) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.personalDataQrCode(onQrCode)
    }
}
