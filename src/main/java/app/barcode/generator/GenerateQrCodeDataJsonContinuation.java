/*
 * Resumption record for BarcodeGenerator.buildQuestionnairePayload that keeps two saved slots, the
 * last result and a label. Its m re-enters that method with ten null arguments and itself, so on a
 * resume the inputs come back from this object's fields.
 */
package app.barcode.generator;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.barcode.QrCodeDataServiceImpl", f = "QrCodeDataServiceImpl.kt", l = {42}, m = "generateQrCodeDataJson")
public final class GenerateQrCodeDataJsonContinuation extends r.s.p.a.c {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final BarcodeGenerator service;

    public GenerateQrCodeDataJsonContinuation(BarcodeGenerator service, kotlin.coroutines.Continuation<? super GenerateQrCodeDataJsonContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.buildQuestionnairePayload(null, null, null, null, null, null, null, null, null, null, this);
    }
}
