/*
 * Holds the state of a suspended NextEventsServiceImpl call whose two listed suspension points sit
 * on the same source line. Resuming it stores the incoming value in savedResult and calls
 * findEventByUid again with itself as the continuation.
 */
package app.nextevents.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "getEvent",
        c = "at.valnetix.blooddonor.app.core.usecase.nextevents.NextEventsUseCaseImpl",
        l = {77, 77},
        f = "NextEventsUseCaseImpl.kt"
)
public final class GetEventContinuation extends ContinuationImpl {

    public final NextEventsServiceImpl useCase;
    public Object savedState;
    public Object savedResult;
    public Object savedEvent;
    public int label;

    public GetEventContinuation(
            NextEventsServiceImpl useCaseImpl,
            Continuation<? super GetEventContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedResult = result;
        // Setting the sign bit keeps the lower bits of label unchanged; label 2 becomes
        // 0x80000002.
        label = this.label | Integer.MIN_VALUE;
        return useCase.findEventByUid(null, this);
    }
}
