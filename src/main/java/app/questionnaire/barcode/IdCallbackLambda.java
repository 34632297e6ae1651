package app.questionnaire.barcode;

import java.util.Iterator;

import app.common.CoroutineResults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import remote.model.PatientResource;
import remote.model.ResourceComponent;

/**
 * Looks up the component value whose key matches cardId in the patient resource.
 */
@DebugMetadata(
        m = "invokeSuspend",
        c = "at.valnetix.blooddonor.app.core.usecase.qrcode.QrCodeUseCaseImpl$getPersonalDataQrCodeBitmap$idCb$1",
        l = {},
        f = "QrCodeUseCaseImpl.kt"
)
public final class IdCallbackLambda extends SuspendLambda implements Function1<Object, Object> {

    public final String cardId;
    public final PatientResource patientInfo;

    public IdCallbackLambda(
            String id, PatientResource patientResource,  Continuation<? super IdCallbackLambda> continuation
    ) {
        super(1, (Continuation) continuation);

        cardId = id;
        patientInfo = patientResource;
    }

    // invoke duplicates invokeSuspend without creating a new instance. Any change must go into
    // both bodies.
    @Override
    public Object invoke(Object obj) {
        Iterable it;
        Continuation completion = (Continuation) obj;
        String str = this.cardId;
        PatientResource patientResource = this.patientInfo;
        if (completion != null) {
            completion.getContext();
        }
        CoroutineResults.throwOnFailure(Unit.INSTANCE);
        // A null cardId, resource or component list returns null instead of failing.
        if (str == null || patientResource == null || (it = patientResource.getComponents()) == null) {
            return null;
        }
        Object found = null;
        Iterator iterator = it.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // The first component whose key passes StringsKt.d against cardId wins, and later
            // duplicates are skipped.
            if (StringsKt.d(((ResourceComponent) next).getKey(), str, false, 2)) {
                found = next;
                break;
            }
        }
        ResourceComponent resourceComponent = (ResourceComponent) found;
        if (resourceComponent != null) {
            return resourceComponent.getValue();
        }
        // Returns null when no key matches.
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable it;

        CoroutineResults.throwOnFailure(result);
        String str = this.cardId;
        // Here cardId is checked before the resource, but the outcome for nulls is the same as in
        // invoke.
        if (str == null) {
            return null;
        }
        PatientResource patientResource = this.patientInfo;
        if (patientResource == null || (it = patientResource.getComponents()) == null) {
            return null;
        }
        Object found = null;
        Iterator iterator = it.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object obj = iterator.next();
            // Stops at the first match, so only the earliest duplicate counts.
            if (StringsKt.d(((ResourceComponent) obj).getKey(), str, false, 2)) {
                found = obj;
                break;
            }
        }
        ResourceComponent resourceComponent = (ResourceComponent) found;
        if (resourceComponent != null) {
            return resourceComponent.getValue();
        }
        // No matching component yields null.
        return null;
    }
}
