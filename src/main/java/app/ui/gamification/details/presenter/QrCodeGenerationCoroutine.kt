/*
 * Builds a QR bitmap from MEET_AND_GREET_PREFIX and the value a() gives for the fetched patient
 * info, loads the patient photo, and passes both to onGenerated on the main thread.
 */
package app.ui.gamification.details.presenter

import android.graphics.Bitmap
import app.ui.gamification.scanner.impl.RegisterScanCoroutine.Companion.MEET_AND_GREET_PREFIX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Makes the donor's own MEETNGREET QR code ([MEET_AND_GREET_PREFIX] + patient id, compressed and
 * encoded by the barcode generator, [size] px) for another donor to scan, and hands it with the
 * donor's photo as background to [onGenerated] on the main thread (through the compiled frame
 * GenerateQrCodeContinuation). Without the patient's data no code is shown.
 */
class QrCodeGenerationCoroutine(
    private val presenter: BadgeDetailsPresenterImpl,
    private val size: Int,
    private val onGenerated: Function2<Bitmap?, Bitmap?, Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the patient info or its a() value is null the coroutine ends here and onGenerated is
        // never called.
        val patientId = presenter.workScheduler.fetchPatientInfo()?.a() ?: return
        // For example a value of 123 gives the content MEETNGREET:123.
        val qrCode = presenter.badgeDetailsSource.createBarcodeBitmap(MEET_AND_GREET_PREFIX + patientId, size)
        // The photo may be null; the QR code is still handed over.
        val background = presenter.workScheduler.loadPhoto()
        withContext(Dispatchers.Main) {
            GenerateQrCodeContinuation(onGenerated, qrCode, background, null).invoke(this, null)
        }
    }
}
