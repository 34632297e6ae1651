/*
 * Holds the state of a suspended NextEventsServiceImpl call with one suspension point. Resuming it
 * saves the incoming value in savedResult and calls searchEvents again, passing itself as the
 * final argument.
 */
package app.nextevents.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "search",
        c = "at.valnetix.blooddonor.app.core.usecase.nextevents.NextEventsUseCaseImpl",
        l = {56},
        f = "NextEventsUseCaseImpl.kt"
)
public final class SearchContinuation extends ContinuationImpl {

    public final NextEventsServiceImpl useCase;
    public Object savedState;
    public Object savedResult;
    public int label;

    public SearchContinuation (
            NextEventsServiceImpl useCaseImpl,
            Continuation<? super SearchContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedResult = result;
        // Setting the sign bit keeps the lower bits of label intact; label 1 becomes 0x80000001.
        label = this.label | Integer.MIN_VALUE;
        return useCase.searchEvents(null, null, null, this);
    }
}
