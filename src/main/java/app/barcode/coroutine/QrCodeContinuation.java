/*
 * Holds the suspended state of BarcodeUtilsKt.createBarcodeImage: the resumed result, the label,
 * and an int size slot.
 */
package app.barcode.coroutine;

import k.a.a.a.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.blooddonor.app.core.common.utils.BarcodeUtilsKt", f = "BarcodeUtils.kt", l = 17, m = "generateQrCode")
public final class QrCodeContinuation extends ContinuationImpl {
    public int size;
    public Object result;
    public int label;

    public QrCodeContinuation(Continuation<? super QrCodeContinuation> e) {
        super((Continuation) e);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the top bit of label and passes this continuation back to createBarcodeImage, the
        // Kotlin convention for resuming the same call.
        this.label |= Integer.MIN_VALUE;
        return app.common.BarcodeUtilsKt.createBarcodeImage(null, 0, this);
    }
}
