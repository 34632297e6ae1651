/*
 * Saved state of one suspended NextEventsCache.fetchEncryptedPatientId call, with L$0 and L$1 as
 * storage and label as the step.
 */
package app.nextevents;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.nextevents.NextEventsServiceImpl", f = "NextEventsServiceImpl.kt", l = {158, 167, 196}, m = "retrievePatientId")
public final class RetrievePatientIdContinuation extends c {
    public Object L$0;
    public Object L$1;
    public int label;
    public final NextEventsCache this$0;

    public RetrievePatientIdContinuation(NextEventsCache nextEventsServiceImpl, Continuation<? super RetrievePatientIdContinuation> eVar) {
        super(eVar);
        this.this$0 = nextEventsServiceImpl;
    }

    @Override
    public final Object m(Object obj) {
        // There is no result field, so the resumed value is kept in L$1 before
        // fetchEncryptedPatientId is re-entered.
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEncryptedPatientId(this);
    }
}
