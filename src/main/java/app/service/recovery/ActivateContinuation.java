/*
 * Stores the suspended state of a recovery activation. invokeSuspend puts the resumed value in
 * stateC, flags label, and calls RecoveryService.checkStepNeeded with a null step and this object.
 */
package app.service.recovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.recovery.RecoveryStepsServiceImpl",
        f = "RecoveryStepsServiceImpl.kt",
        l = {36, 42},
        m = "activate"
)
public final class ActivateContinuation extends ContinuationImpl
{
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public int label;
    public final RecoveryService service;

    public ActivateContinuation(RecoveryService service, Continuation<? super ActivateContinuation> continuation)
    {
        super((Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // Unlike the account continuations, this one stores the resumed value in stateC, and
        // stateA and stateB are left untouched here.
        this.stateC = result;
        // sign bit tells the service method that this is a resumption
        this.label |= 0x80000000;
        return service.checkStepNeeded(null, this);
    }
}
