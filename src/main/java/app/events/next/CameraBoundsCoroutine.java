/*
 * Delivers one precomputed LatLngBounds to a callback; CameraRadiusCoroutine builds the bounds
 * from a center and a radius and passes this object to s0.o0 on the presenter's uiScope. Both i
 * and m end by passing $latLngBounds to $callback.j and returning n_2.a. The method a copies the
 * captured callback and bounds into a fresh instance tied to the given completion, so each run
 * sees the same pair.
 */
package app.events.next;

import com.google.android.gms.maps.model.LatLngBounds;

import o.e.c.a.g0.s0;

import r.n_2;
import r.s.p.a.e;
import r.s.p.a.i;
import r.v.b.l_2;

@e(c = "at.valnetix.blooddonor.app.ui.events.NextEventsPresenterImpl$mapBounds$3$1", f = "NextEventsPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class CameraBoundsCoroutine extends i implements r.v.b.p_2 {
    public final l_2<LatLngBounds, n_2> $callback;
    public final LatLngBounds $latLngBounds;

    @Override
    public Object i(Object scopeValue, Object continuationValue) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        l_2<LatLngBounds, n_2> callback = $callback;
        LatLngBounds latLngBounds = this.$latLngBounds;
        if (continuation != null) {
            continuation.getContext();
        }
        // As in m, s0.T0 receives a value before the callback runs, so both entry points keep the
        // same order of steps.
        s0.T0(n_2.a);
        callback.j(latLngBounds);
        return n_2.a;
    }

    public CameraBoundsCoroutine(l_2<? super LatLngBounds, n_2> callback, LatLngBounds latLngBounds, kotlin.coroutines.Continuation<? super CameraBoundsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$callback = (l_2<LatLngBounds, n_2>) callback;
        this.$latLngBounds = latLngBounds;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        // A new instance is created rather than this one being reused; only the completion
        // differs, while callback and bounds are shared.
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new CameraBoundsCoroutine($callback, $latLngBounds, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        this.$callback.j(this.$latLngBounds);
        return n_2.a;
    }
}
