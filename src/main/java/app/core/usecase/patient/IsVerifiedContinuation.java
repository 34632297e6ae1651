/*
 * Holds the state of a suspended PatientUseCaseImpl call. Resuming it stores the incoming value in
 * result and calls anyEligible again, passing itself as the continuation, so the same use case
 * instance carries on with this frame.
 */
package app.core.usecase.patient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "isVerified",
        c = "at.valnetix.blooddonor.app.core.usecase.patient.PatientUseCaseImpl",
        l = {109},
        f = "PatientUseCaseImpl.kt"
)
public final class IsVerifiedContinuation extends ContinuationImpl {

    public final PatientUseCaseImpl useCase;
    public Object savedState;
    public Object savedResult;
    public int flags;
    public Object result;
    public int label;

    public IsVerifiedContinuation(
            PatientUseCaseImpl useCaseImpl,
            Continuation<? super IsVerifiedContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label;
        // for example, label 2 becomes 0x80000002.
        label = this.label | Integer.MIN_VALUE;
        return useCase.anyEligible(null, this);
    }
}
