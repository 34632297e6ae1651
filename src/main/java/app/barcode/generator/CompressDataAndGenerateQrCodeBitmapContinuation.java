/*
 * Resumption record for BarcodeGenerator.createBarcodeBitmap. It holds only the last result and a
 * label, with no saved locals. Its m re-enters createBarcodeBitmap with null, zero and itself, so
 * the stored label and result, not those arguments, carry the state.
 */
package app.barcode.generator;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.barcode.QrCodeDataServiceImpl", f = "QrCodeDataServiceImpl.kt", l = {70}, m = "compressDataAndGenerateQrCodeBitmap")
public final class CompressDataAndGenerateQrCodeBitmapContinuation extends r.s.p.a.c {
    public Object result;
    public int label;
    public final BarcodeGenerator service;

    public CompressDataAndGenerateQrCodeBitmapContinuation(BarcodeGenerator service, kotlin.coroutines.Continuation<? super CompressDataAndGenerateQrCodeBitmapContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.createBarcodeBitmap(null, 0, this);
    }
}
