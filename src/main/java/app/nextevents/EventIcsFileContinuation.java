/*
 * Saved state of one suspended NextEventsCache.loadCachedIcs call: L$0 and L$1 keep values across
 * the pause, result holds the value it resumes with, and label holds the step.
 */
package app.nextevents;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.nextevents.NextEventsServiceImpl", f = "NextEventsServiceImpl.kt", l = {83, 96}, m = "getEventICSFile")
public final class EventIcsFileContinuation extends c {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final NextEventsCache this$0;

    public EventIcsFileContinuation(NextEventsCache nextEventsServiceImpl, Continuation<? super EventIcsFileContinuation> eVar) {
        super(eVar);
        this.this$0 = nextEventsServiceImpl;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step number in the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCachedIcs(null, this);
    }
}
