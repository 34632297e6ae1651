/*
 * Finds, in the component list returned by a ug's e(), the first sa whose b() equals cardId
 * exactly and returns that component's c(). A null cardId, ug or list, or no match, yields null.
 * invoke serves a direct call with a completion and uses Unit as the prior result. invokeSuspend
 * repeats the lookup after handing its resumed result to CoroutineResults.throwOnFailure.
 */
package app.questionnaire.barcode;

import java.util.Iterator;

import app.common.CoroutineResults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import w.b.a.a.b.ug;
import w.b.a.a.b.sa;

@DebugMetadata(
        m = "invokeSuspend",
        c = "at.valnetix.blooddonor.app.core.usecase.qrcode.QrCodeUseCaseImpl$getPersonalDataQrCodeBitmap$idCb$1",
        l = {},
        f = "QrCodeUseCaseImpl.kt"
)
public final class IdCallbackLambda extends SuspendLambda implements Function1<Object, Object> {

    // Both fields may be null; either being null makes every lookup return null.
    public final String cardId;
    public final ug patientInfo;

    public IdCallbackLambda(
            String id, ug patientResource,  Continuation<? super IdCallbackLambda> continuation
    ) {
        // Arity 1 because the single argument invoke receives is the completion continuation.
        super(1, (Continuation) continuation);

        cardId = id;
        patientInfo = patientResource;
    }

    @Override
    public Object invoke(Object obj) {
        Iterable it;
        Continuation completion = (Continuation) obj;
        String str = this.cardId;
        ug patientResource = this.patientInfo;
        if (completion != null) {
            completion.getContext();
        }
        CoroutineResults.throwOnFailure(Unit.INSTANCE);
        // Short-circuit order means e() is called only once cardId and the ug are known to be
        // non-null, and at most once.
        if (str == null || patientResource == null || (it = patientResource.e()) == null) {
            return null;
        }
        Object found = null;
        Iterator iterator = it.iterator();
        // The loop with an inner break stops exactly when hasNext turns false, the same as a while
        // over hasNext.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // The first component whose key passes StringsKt.equals against cardId wins, and later
            // duplicates are skipped.
            if (StringsKt.equals(((sa) next).b(), str, false)) {
                found = next;
                break;
            }
        }
        sa resourceComponent = (sa) found;
        if (resourceComponent != null) {
            // A matching component whose c() is null gives the same null result as no match at
            // all.
            return resourceComponent.c();
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable it;

        CoroutineResults.throwOnFailure(result);
        String str = this.cardId;
        // cardId is checked before patientInfo is read, but the outcome matches invoke, where any
        // null among the inputs yields null.
        if (str == null) {
            return null;
        }
        ug patientResource = this.patientInfo;
        if (patientResource == null || (it = patientResource.e()) == null) {
            return null;
        }
        Object found = null;
        Iterator iterator = it.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object obj = iterator.next();
            // Matching is case-sensitive: with cardId "A1", a component keyed "a1" is skipped, and
            // if nothing else matches the result is null.
            if (StringsKt.equals(((sa) obj).b(), str, false)) {
                found = obj;
                break;
            }
        }
        // found stays null for an empty list or a list with no match, and then null is returned
        // instead of an exception.
        sa resourceComponent = (sa) found;
        if (resourceComponent != null) {
            return resourceComponent.c();
        }
        return null;
    }
}
