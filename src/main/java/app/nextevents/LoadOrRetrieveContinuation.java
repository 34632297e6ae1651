/*
 * Saved state of one suspended NextEventsCache.fetchNextEvents call: L$0 keeps a value across the
 * pause, result holds what it resumes with, and label holds the step.
 */
package app.nextevents;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.nextevents.NextEventsServiceImpl", f = "NextEventsServiceImpl.kt", l = {42, 54, 193, 64}, m = "loadOrRetrieveNextEvents")
public final class LoadOrRetrieveContinuation extends c {
    public Object L$0;
    public Object result;
    public int label;
    public final NextEventsCache this$0;

    public LoadOrRetrieveContinuation(NextEventsCache nextEventsServiceImpl, Continuation<? super LoadOrRetrieveContinuation> eVar) {
        super(eVar);
        this.this$0 = nextEventsServiceImpl;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step number in the lower bits unchanged before
        // fetchNextEvents is re-entered with false and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchNextEvents(false, this);
    }
}
