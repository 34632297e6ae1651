/*
 * Holds the state of a suspended PatientUseCaseImpl call with one suspension point. Resuming it
 * writes the incoming value to savedState and calls runWithPatient again, passing itself as the
 * continuation so the same use case instance continues.
 */
package app.core.usecase.patient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "patientDataFromFirstVerifiedCard",
        c = "at.valnetix.blooddonor.app.core.usecase.patient.PatientUseCaseImpl",
        l = {75},
        f = "PatientUseCaseImpl.kt"
)
public final class PatientDataFromFirstVerifiedCardContinuation extends ContinuationImpl {

    public final PatientUseCaseImpl useCase;
    public int label;
    public Object savedState;

    public PatientDataFromFirstVerifiedCardContinuation(
            PatientUseCaseImpl useCaseImpl,
            Continuation<? super PatientDataFromFirstVerifiedCardContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedState = result;
        // OR with Integer.MIN_VALUE changes only the sign bit, leaving the lower label bits
        // intact; label 0 becomes 0x80000000.
        label = this.label | Integer.MIN_VALUE;
        return useCase.runWithPatient(null, this);
    }
}
