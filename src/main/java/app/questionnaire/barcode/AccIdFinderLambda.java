/*
 * Looks up, in the component list returned by a ug's e(), the first sa whose b() equals
 * "patient-onboarding/user" and returns that component's c(). It returns null when the ug, its
 * list or a match is missing. Both entry points run the same search. invoke takes a completion,
 * reads its context and hands Unit to CoroutineResults.throwOnFailure, while invokeSuspend hands
 * its incoming result there first.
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
        c = "at.valnetix.blooddonor.app.core.usecase.qrcode.QrCodeUseCaseImpl$getPersonalDataQrCodeBitmap$accId$2",
        l = {},
        f = "QrCodeUseCaseImpl.kt"
)
public final class AccIdFinderLambda extends SuspendLambda implements Function1<Object, Object> {

    // May be null; both lookups then return null without iterating.
    public final ug questionnaire;

    public AccIdFinderLambda(
            ug patientResource, Continuation<? super AccIdFinderLambda> continuation
    ) {
        // Arity 1 because the only argument invoke receives is the completion continuation.
        super(1, (Continuation) continuation);
        questionnaire = patientResource;
    }

    @Override
    public Object invoke(Object obj) {
        Iterable it;
        Continuation completion = (Continuation) obj;
        ug patientResource = this.questionnaire;
        // A null completion is accepted, and the context returned by getContext is discarded.
        if (completion != null) {
            completion.getContext();
        }
        CoroutineResults.throwOnFailure(Unit.INSTANCE);
        // The assignment inside the condition runs only for a non-null ug, so e() is called at
        // most once per lookup.
        if (patientResource == null || (it = patientResource.e()) == null) {
            return null;
        }
        Object found = null;
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            // Every element is cast to sa when it is tested, so a list holding another type fails
            // with ClassCastException.
            Object next = iterator.next();
            // The first component whose key passes StringsKt.equals wins, so later duplicates are
            // ignored.
            if (StringsKt.equals(((sa) next).b(), "patient-onboarding/user", false)) {
                found = next;
                break;
            }
        }
        // found is still null when the loop ends without a match, for example on an empty list,
        // and that null becomes the result.
        sa resourceComponent = (sa) found;
        if (resourceComponent != null) {
            return resourceComponent.c();
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable it;

        // The incoming result goes to CoroutineResults.throwOnFailure before the lookup; the
        // search itself does not use it.
        CoroutineResults.throwOnFailure(result);
        ug patientResource = this.questionnaire;
        if (patientResource == null || (it = patientResource.e()) == null) {
            return null;
        }
        Object found = null;
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // ignoreCase is false, so the match is case-sensitive: a component keyed
            // "Patient-Onboarding/User" is not found, and a null key never matches the non-null
            // literal.
            if (StringsKt.equals(((sa) obj).b(), "patient-onboarding/user", false)) {
                found = obj;
                break;
            }
        }
        sa resourceComponent = (sa) found;
        if (resourceComponent != null) {
            return resourceComponent.c();
        }
        return null;
    }
}
