/*
 * Holds the state of a suspended PatientUseCaseImpl call that has three listed suspension points.
 * Resuming it stores the incoming value in savedValue, not savedResult, and calls verifyPatient
 * again with itself as the continuation.
 */
package app.core.usecase.patient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "patientData",
        c = "at.valnetix.blooddonor.app.core.usecase.patient.PatientUseCaseImpl",
        l = {65, 68, 69},
        f = "PatientUseCaseImpl.kt"
)
public final class PatientDataContinuation extends ContinuationImpl {

    public Object savedState;
    public Object savedResult;
    public int label;
    public final PatientUseCaseImpl useCase;
    public Object savedValue;

    public PatientDataContinuation(
            PatientUseCaseImpl useCaseImpl,
            Continuation<? super PatientDataContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedValue = result;
        // Only the sign bit is set, so the lower bits of label stay as they were; for example,
        // label 1 becomes 0x80000001.
        label = this.label | Integer.MIN_VALUE;
        return useCase.verifyPatient(null, this);
    }
}
