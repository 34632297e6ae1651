/*
 * Holds the suspended state of BarcodeUtilsKt.encodeBarcodeMatrix: the resumed result, the label,
 * and two int slots.
 */
package app.barcode.coroutine;

import k.a.a.a.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.blooddonor.app.core.common.utils.BarcodeUtilsKt", f = "BarcodeUtils.kt", l = 21, m = "generateBarcode")
public final class BarcodeGenerationContinuation extends ContinuationImpl {
    public int bitOffset;
    public int signedOffset;
    public Object result;
    public int label;

    public BarcodeGenerationContinuation(Continuation<? super BarcodeGenerationContinuation> e) {
        super((Continuation) e);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label before handing this continuation back to encodeBarcodeMatrix,
        // which is the Kotlin convention that marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return app.common.BarcodeUtilsKt.encodeBarcodeMatrix(null, null, 0, 0, this);
    }
}
