/*
 * Holds the state of a suspended QuestionnaireBarcodeService call whose annotation lists fourteen
 * suspension points. Along with label and result, it declares Object slots from savedCode through
 * savedToken. Resuming it stores the incoming value in result and calls generateQrBitmap again,
 * whose only argument is this continuation.
 */
package app.questionnaire.barcode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "getPersonalDataQrCodeBitmap",
        c = "at.valnetix.blooddonor.app.core.usecase.qrcode.QrCodeUseCaseImpl",
        l = {121, 129, 57, 57, 58, 59, 67, 71, 73, 75, 77, 78, 79, 92},
        f = "QrCodeUseCaseImpl.kt"
)
public final class PersonalDataQrCodeBitmapContinuation extends ContinuationImpl {

    public final QuestionnaireBarcodeService useCase;
    public Object savedCode;
    public Object savedBitmap;
    public Object savedAccount;
    public Object savedState;
    public Object result;
    public int label;
    public Object savedKey;
    public Object savedSeed;
    public Object savedPayload;
    public Object savedSigner;
    public Object savedLabel;
    public Object savedToken;

    public PersonalDataQrCodeBitmapContinuation(
            QuestionnaireBarcodeService qrCodeUseCaseImpl,
            Continuation<? super PersonalDataQrCodeBitmapContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = qrCodeUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is OR-ed in, so the lower bits of label survive; label 13 becomes
        // 0x8000000D.
        label = this.label | Integer.MIN_VALUE;
        return useCase.generateQrBitmap(this);
    }
}
