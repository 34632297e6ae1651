/*
 * Suspendable block that, when run in a coroutine scope, hands one stored BookedEvent to a stored
 * callback and finishes with Unit. create copies both fields into a fresh instance for each new
 * completion, so every run starts from the same callback and event. invoke and invokeSuspend each
 * end in one call to the callback.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.core.service.nextevents.model.BookedEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.home.DashboardPresenterImpl$showUpcomingBookedAppointment$1$1", f = "DashboardPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class BookedEventContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<BookedEvent, Unit> callback;
    public final BookedEvent event;

    // The unchecked cast lets a callback declared for any supertype of BookedEvent be stored as
    // Function1<BookedEvent, Unit>, and such a callback still accepts the stored event.
    public BookedEventContinuation(Function1<? super BookedEvent, Unit> callback, BookedEvent bookedEvent, Continuation<? super BookedEventContinuation> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<BookedEvent, Unit>) callback;
        this.event = bookedEvent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BookedEventContinuation(this.callback, this.event, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Function1<BookedEvent, Unit> callback = this.callback;
        BookedEvent bookedEvent = this.event;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        callback.invoke(bookedEvent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s0.T0(result);
        this.callback.invoke(this.event);
        return Unit.INSTANCE;
    }
}
