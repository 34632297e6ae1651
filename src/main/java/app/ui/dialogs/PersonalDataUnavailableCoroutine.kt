package app.ui.dialogs

internal suspend fun QrCodePresenterImpl.personalDataUnavailable(onUnavailable: () -> Unit) {
    // Fires only when personal data are incomplete, when no QR code is produced.
    if (!personalData.isPersonalDataComplete()) {
        onUnavailable.invoke()
    }
}
