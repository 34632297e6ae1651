/*
 * Collects the positions of the events that have a location into a b builder. The builder goes,
 * with the presenter and the callback, to a BuildBoundsAction run through ViewUtils.runOrNull;
 * that action reads the LatLngBounds and starts MapBoundsCoroutine on the uiScope. A null or empty
 * event list ends the run without reaching the callback. i and m follow the same path over the
 * captured fields, and a copies presenter, list and callback into a new instance for the given
 * completion.
 */
package app.events.next;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import k.a.a.a.m_2;

import o.e.a.b.i.q.b;
import o.e.c.a.g0.s0;

import app.common.result.ui.ViewUtils;

import r.n_2;
import r.s.p.a.e;
import r.s.p.a.i;
import r.v.b.l_2;

@e(c = "at.valnetix.blooddonor.app.ui.events.NextEventsPresenterImpl$mapBounds$2$1", f = "NextEventsPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class EventsBoundsCoroutine extends i implements r.v.b.p_2 {
    public final NextEventsPresenterImpl this$0;
    public final List<Event> $events;
    public final l_2<LatLngBounds, n_2> $callback;

    @Override
    public Object i(Object scopeValue, Object continuationValue) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        NextEventsPresenterImpl nextEventsPresenterImpl = this$0;
        List<Event> list = this.$events;
        l_2<LatLngBounds, n_2> callback = this.$callback;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(n_2.a);
        m_2.j1(nextEventsPresenterImpl);
        // Null and empty lists both skip the whole block, so no builder is created and the
        // callback is never reached for them.
        if (list != null && !list.isEmpty()) {
            m_2.j1(nextEventsPresenterImpl);
            list.size();
            b bVar = new b();
            for (Event event : list) {
                // Events without a location are skipped; for three events where one has no
                // location, two points are added. If no event has a location, the builder still
                // goes to BuildBoundsAction with no points in it.
                if (event.hasLocation()) {
                    bVar.b(new LatLng(event.latitude(), event.longitude()));
                }
            }
            // The value that ViewUtils.runOrNull returns is discarded; the callback is reached
            // only through the coroutine that the action starts.
            ViewUtils.runOrNull(new BuildBoundsAction(bVar, nextEventsPresenterImpl, callback));
        }
        return n_2.a;
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        NextEventsPresenterImpl nextEventsPresenterImpl = this$0;
        m_2.j1(nextEventsPresenterImpl);
        List<Event> list = this.$events;
        if (list != null) {
            NextEventsPresenterImpl presenter = this$0;
            l_2<LatLngBounds, n_2> callback = this.$callback;
            // m checks for null and for empty in two separate steps, but it stops in exactly the
            // same cases as i.
            if (!list.isEmpty()) {
                m_2.j1(presenter);
                list.size();
                b bVar = new b();
                for (Event event : list) {
                    if (event.hasLocation()) {
                        bVar.b(new LatLng(event.latitude(), event.longitude()));
                    }
                }
                ViewUtils.runOrNull(new BuildBoundsAction(bVar, presenter, callback));
            }
        }
        return n_2.a;
    }

    public EventsBoundsCoroutine(NextEventsPresenterImpl nextEventsPresenterImpl, List<Event> list, l_2<? super LatLngBounds, n_2> callback, kotlin.coroutines.Continuation<? super EventsBoundsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = nextEventsPresenterImpl;
        this.$events = list;
        this.$callback = (l_2<LatLngBounds, n_2>) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new EventsBoundsCoroutine(this$0, $events, $callback, (kotlin.coroutines.Continuation) completion);
    }
}
