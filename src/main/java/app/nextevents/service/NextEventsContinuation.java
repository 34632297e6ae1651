/*
 * Holds the state of a suspended NextEventsServiceImpl call with one suspension point and slots
 * for events and a list. Resuming it saves the incoming value in savedResult and calls
 * findEventsSortedByDistance again with itself as the continuation.
 */
package app.nextevents.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "nextEvents",
        c = "at.valnetix.blooddonor.app.core.usecase.nextevents.NextEventsUseCaseImpl",
        l = {17},
        f = "NextEventsUseCaseImpl.kt"
)
public final class NextEventsContinuation extends ContinuationImpl {

    public final NextEventsServiceImpl useCase;
    public Object savedState;
    public Object savedResult;
    public int label;
    public Object savedEvents;
    public Object savedList;

    public NextEventsContinuation(
            NextEventsServiceImpl useCaseImpl,
            Continuation<? super NextEventsContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedResult = result;
        // Only the sign bit changes, so the lower bits of label remain; label 1 becomes
        // 0x80000001.
        label = this.label | Integer.MIN_VALUE;
        return useCase.findEventsSortedByDistance(null, null, this);
    }
}
