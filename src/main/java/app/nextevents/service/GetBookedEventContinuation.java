/*
 * Holds the state of a suspended NextEventsServiceImpl call with one suspension point. Resuming it
 * saves the incoming value in savedResult and calls findBookedEventByIdentifier again, passing
 * itself as the continuation.
 */
package app.nextevents.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "getBookedEvent",
        c = "at.valnetix.blooddonor.app.core.usecase.nextevents.NextEventsUseCaseImpl",
        l = {85},
        f = "NextEventsUseCaseImpl.kt"
)
public final class GetBookedEventContinuation extends ContinuationImpl {

    public final NextEventsServiceImpl useCase;
    public int label;
    public Object savedResult;
    public Object savedState;

    public GetBookedEventContinuation(
            NextEventsServiceImpl useCaseImpl,
            Continuation<? super GetBookedEventContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedResult = result;
        // Only the sign bit is OR-ed in, so the lower bits of label are kept; label 1 becomes
        // 0x80000001.
        label = this.label | Integer.MIN_VALUE;
        return useCase.findBookedEventByIdentifier(null, this);
    }
}
