/*
 * Resumption record for BarcodeGenerator.createBarcode that holds only the last result and a
 * label, with no saved locals. Its m re-enters createBarcode with a null first argument and
 * itself, so the state sits in this object and not in that argument.
 */
package app.barcode.generator;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.barcode.QrCodeDataServiceImpl", f = "QrCodeDataServiceImpl.kt", l = {58}, m = "compressDataAndGenerateQrCode")
public final class CompressDataAndGenerateQrCodeContinuation extends r.s.p.a.c {
    public Object result;
    public int label;
    public final BarcodeGenerator service;

    public CompressDataAndGenerateQrCodeContinuation(BarcodeGenerator service, kotlin.coroutines.Continuation<? super CompressDataAndGenerateQrCodeContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.createBarcode(null, this);
    }
}
