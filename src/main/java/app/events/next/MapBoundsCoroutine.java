/*
 * Passes the LatLngBounds read by BuildBoundsAction to the callback; the action starts this object
 * through s0.o0 on the presenter's uiScope. i and m both hand $it to $callback.j and return n_2.a,
 * and a creates a new instance with the same callback and bounds for the given completion.
 */
package app.events.next;

import com.google.android.gms.maps.model.LatLngBounds;

import o.e.c.a.g0.s0;

import r.n_2;
import r.s.p.a.e;
import r.s.p.a.i;
import r.v.b.l_2;

@e(c = "at.valnetix.blooddonor.app.ui.events.NextEventsPresenterImpl$mapBounds$2$1$1$1$2$1", f = "NextEventsPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class MapBoundsCoroutine extends i implements r.v.b.p_2 {
    public final l_2<LatLngBounds, n_2> $callback;
    // The bounds are fixed at construction and are handed unchanged to each callback call.
    public final LatLngBounds $it;

    @Override
    public Object i(Object scopeValue, Object continuationValue) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        l_2<LatLngBounds, n_2> callback = $callback;
        LatLngBounds bounds = this.$it;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(n_2.a);
        callback.j(bounds);
        return n_2.a;
    }

    public MapBoundsCoroutine(l_2<? super LatLngBounds, n_2> callback, LatLngBounds latLngBounds, kotlin.coroutines.Continuation<? super MapBoundsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$callback = (l_2<LatLngBounds, n_2>) callback;
        this.$it = latLngBounds;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new MapBoundsCoroutine($callback, $it, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        this.$callback.j(this.$it);
        return n_2.a;
    }
}
