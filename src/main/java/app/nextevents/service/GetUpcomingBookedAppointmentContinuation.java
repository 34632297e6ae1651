/*
 * Holds the state of a suspended NextEventsServiceImpl call with one suspension point. Resuming it
 * writes the incoming value to savedState and calls findFirstBookedEvent again, whose only
 * argument is this continuation.
 */
package app.nextevents.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        m = "getUpcomingBookedAppointment",
        c = "at.valnetix.blooddonor.app.core.usecase.nextevents.NextEventsUseCaseImpl",
        l = {81},
        f = "NextEventsUseCaseImpl.kt"
)
public final class GetUpcomingBookedAppointmentContinuation extends ContinuationImpl {

    public final NextEventsServiceImpl useCase;
    public int label;
    public Object savedState;

    public GetUpcomingBookedAppointmentContinuation(
            NextEventsServiceImpl useCaseImpl,
            Continuation<? super GetUpcomingBookedAppointmentContinuation> continuation
    ) {
        super((Continuation) continuation);
        useCase = useCaseImpl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        savedState = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits as they
        // were; label 0 becomes 0x80000000.
        label = this.label | Integer.MIN_VALUE;
        return useCase.findFirstBookedEvent(this);
    }
}
