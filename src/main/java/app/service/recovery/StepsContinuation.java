/*
 * Saves the suspended state of the recovery steps load. invokeSuspend keeps the resumed value in
 * stateB, flags label, and calls RecoveryService.loadDefinitions again with this object, which is
 * the call's only argument.
 */
package app.service.recovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.recovery.RecoveryStepsServiceImpl",
        f = "RecoveryStepsServiceImpl.kt",
        l = {19, 21, 62, 25},
        m = "steps"
)
public final class StepsContinuation extends ContinuationImpl
{
    public Object stateA;
    public Object stateB;
    public int label;
    public final RecoveryService service;

    public StepsContinuation(RecoveryService service, Continuation<? super StepsContinuation> continuation)
    {
        super((Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // For example, a label of 2 becomes 0x80000002 once flagged, so the low bits still hold
        // the step that was reached.
        this.stateB = result;
        // sign bit tells the service method that this is a resumption
        this.label |= 0x80000000;
        return service.loadDefinitions(this);
    }
}
