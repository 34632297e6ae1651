/*
 * Delivers a finished list of events to a ScopedResponse by calling success on it. i and m do the
 * same with the captured task and list and return n_2.a, and a copies both into a new instance for
 * the given completion.
 */
package app.events.next;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.util.List;

import app.common.result.ScopedResponse;

import o.e.c.a.g0.s0;

import r.n_2;
import r.s.p.a.e;
import r.s.p.a.i;

@e(c = "at.valnetix.blooddonor.app.ui.events.NextEventsPresenterImpl$searchEvent$1$1$1$1", f = "NextEventsPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class ShowEventsCoroutine extends i implements r.v.b.p_2 {
    public final ScopedResponse $task;
    public final List<Event> $it;

    @Override
    public Object i(Object scopeValue, Object continuationValue) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        ScopedResponse scopedResponse = $task;
        List<Event> events = $it;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(n_2.a);
        // The list is passed on exactly as captured; nothing here checks it, so a null or empty
        // list reaches success unchanged.
        scopedResponse.success(events);
        return n_2.a;
    }

    public ShowEventsCoroutine(ScopedResponse scopedResponse, List<Event> list, kotlin.coroutines.Continuation<? super ShowEventsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$task = scopedResponse;
        this.$it = list;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new ShowEventsCoroutine($task, $it, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        this.$task.success(this.$it);
        return n_2.a;
    }
}
