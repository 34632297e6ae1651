package app.ui.dialogs

import android.graphics.Bitmap

internal suspend fun QrCodePresenterImpl.personalDataQrCode(onQrCode: (qrBitmap: Bitmap, createdTime: Long) -> Unit) {
    // only continue if the personal data are complete
    if (!personalData.isPersonalDataComplete()) return
    
    // generate qr code
    val qrBitmap = personalData.generateQrBitmap()
    val createdTime = personalData.userRepository.getCreatedTime()
    
    // send bitmap to view
    if (qrBitmap != null) {
        // Nothing reaches the view when bitmap generation yields null; createdTime is passed
        // unchanged.
        onQrCode.invoke(qrBitmap, createdTime)
    }
}
