/*
 * Holds the state of a suspended PatientUseCaseImpl call with two listed suspension points.
 * Resuming it stores the incoming value in savedResult and re-enters fetchPatient, whose only
 * argument is this continuation.
 */
package app.core.usecase.patient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "patientData",
        c = "at.valnetix.blooddonor.app.core.usecase.patient.PatientUseCaseImpl",
        l = {102, 103},
        f = "PatientUseCaseImpl.kt"
)
public final class PatientDataVerifiedContinuation extends ContinuationImpl {

    public Object savedState;
    public Object savedResult;
    public int label;
    public final PatientUseCaseImpl useCase;

    public PatientDataVerifiedContinuation(
            PatientUseCaseImpl useCaseImpl,
            Continuation<? super PatientDataVerifiedContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedResult = result;
        // Setting the sign bit leaves the lower bits of label unchanged; label 1 becomes
        // 0x80000001.
        label = this.label | Integer.MIN_VALUE;
        return useCase.fetchPatient(this);
    }

}
