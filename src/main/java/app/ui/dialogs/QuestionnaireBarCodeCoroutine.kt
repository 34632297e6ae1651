package app.ui.dialogs

import android.graphics.Bitmap
import app.common.result.ui.allNotNull
import app.questionnaire.usecase.impl.QuestionnaireRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun QrCodePresenterImpl.questionnaireBarCode(onBarcode: (Bitmap, barcodeContent: String) -> Unit) {
    // the barcode is only generated if the personal data are filled in completely
    if (!personalData.isPersonalDataComplete()) return
    
    // get the id of the completed questionnaire
    val barcodeContent = (settings as QuestionnaireRepository).preferences.getString("q-id-for-completed", null)
        .also {
            // This return leaves questionnaireBarCode itself, so a missing or blank id sends
            // nothing.
            if (it.isNullOrBlank()) return
        }
    
    // generate barcode
    val barcodeBitmap = personalData.createBarcode(barcodeContent!!)?.bitmap
    
    // send bitmap to view
    if (allNotNull(barcodeContent, barcodeBitmap)) {
        // createBarcode may yield no bitmap; the callback then is skipped.
        onBarcode.invoke(barcodeBitmap!!, barcodeContent)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class QuestionnaireBarCodeCoroutine(
    private val presenter: QrCodePresenterImpl,
    private val onBarcode: (Bitmap, String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.questionnaireBarCode(onBarcode)
    }
}
