/*
 * Holds the state of a suspended QuestionnaireBarcodeService call with one suspension point.
 * Resuming it stores the incoming value in savedResult and calls createBarcode again, passing
 * itself as the continuation.
 */
package app.questionnaire.barcode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "fromId",
        c = "at.valnetix.blooddonor.app.core.usecase.qrcode.QrCodeUseCaseImpl",
        l = {106},
        f = "QrCodeUseCaseImpl.kt"
)
public final class FromIdContinuation extends ContinuationImpl {

    public final QuestionnaireBarcodeService useCase;
    public Object savedResult;
    public int label;
    public Object savedState;

    public FromIdContinuation(
            QuestionnaireBarcodeService useCaseImpl,
            Continuation<? super FromIdContinuation> continuation
    ) {
        super((Continuation) continuation);

        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedResult = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; label 1
        // becomes 0x80000001.
        label = this.label | Integer.MIN_VALUE;
        return useCase.createBarcode(null, this);
    }
}
