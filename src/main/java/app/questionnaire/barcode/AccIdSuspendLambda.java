/*
 * Reads the storage key from the QuestionnaireBarcodeService's eventLogger, treating it as a
 * TokenManagementService. invoke does the read directly for a given completion after handing Unit
 * to CoroutineResults.throwOnFailure. invokeSuspend does the same read after handing its incoming
 * result there.
 */
package app.questionnaire.barcode;

import app.session.store.TokenManagementService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import app.common.CoroutineResults;

import kotlin.Unit;

@DebugMetadata(
        m = "invokeSuspend",
        c = "at.valnetix.blooddonor.app.core.usecase.qrcode.QrCodeUseCaseImpl$getPersonalDataQrCodeBitmap$accId$1",
        l = {},
        f = "QrCodeUseCaseImpl.kt"
)
public final class AccIdSuspendLambda extends SuspendLambda implements Function1<Object, Object> {

    public final QuestionnaireBarcodeService useCase;

    public AccIdSuspendLambda(
            QuestionnaireBarcodeService qrCodeUseCaseImpl,
            Continuation<? super AccIdSuspendLambda> continuation
    ) {
        super(1, (Continuation) continuation);
        useCase = qrCodeUseCaseImpl;
    }

    @Override
    public Object invoke(
            Object obj
    ) {
        Continuation completion = (Continuation) obj;
        QuestionnaireBarcodeService qrCodeUseCaseImpl = useCase;
        if (completion != null) {
            completion.getContext();
        }
        CoroutineResults.throwOnFailure(Unit.INSTANCE);
        // The cast throws ClassCastException if eventLogger holds anything other than a
        // TokenManagementService, and a null eventLogger gives NullPointerException at
        // getStorageKey.
        return ((TokenManagementService) qrCodeUseCaseImpl.eventLogger).getStorageKey();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResults.throwOnFailure(result);
        return ((TokenManagementService) useCase.eventLogger).getStorageKey();
    }
}
