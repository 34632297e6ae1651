/*
 * Builds square LatLngBounds around a center point from a radius in meters and passes them to a
 * callback. s0.y produces two corners from the center, both at a distance of √2 × radius, one at
 * 45 and one at 225. They go into LatLngBounds south-west first, the order that the Maps
 * constructor takes. The result goes to a CameraBoundsCoroutine that is started through s0.o0 on
 * the presenter's uiScope, so the callback does not run inside this object. i and m do the same
 * computation, and a copies all four captured values into a new instance.
 */
package app.events.next;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import o.e.c.a.g0.s0;

import r.n_2;
import r.s.p.a.e;
import r.s.p.a.i;
import r.v.b.l_2;

@e(c = "at.valnetix.blooddonor.app.ui.events.NextEventsPresenterImpl$mapBounds$3", f = "NextEventsPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class CameraRadiusCoroutine extends i implements r.v.b.p_2 {
    public final LatLng $center;
    public final float $radiusInMeters;
    public final NextEventsPresenterImpl this$0;
    public final l_2<LatLngBounds, n_2> $callback;

    @Override
    public Object i(Object scopeValue, Object continuationValue) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        LatLng center = $center;
        float radiusInMeters = this.$radiusInMeters;
        NextEventsPresenterImpl nextEventsPresenterImpl = this.this$0;
        l_2<LatLngBounds, n_2> callback = $callback;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(n_2.a);
        double radius = radiusInMeters;
        // north-east and south-west corners of the square around the circle
        LatLng northEast = s0.y(center, Math.sqrt(2.0) * radius, 45.0);
        LatLng southWest = s0.y(center, Math.sqrt(2.0) * radius, 225.0);
        LatLngBounds bounds = new LatLngBounds(southWest, northEast);
        s0.o0(nextEventsPresenterImpl.uiScope, null, null, new CameraBoundsCoroutine(callback, bounds, null), 3, null);
        return n_2.a;
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        LatLng center = $center;
        double radius = $radiusInMeters;
        // This is the same corner computation as in i. Center and radius are read again from the
        // fields for each corner, so both corners use identical inputs.
        LatLng northEast = s0.y(center, Math.sqrt(2.0) * radius, 45.0);
        LatLng southWestCenter = $center;
        double southWestRadius = $radiusInMeters;
        LatLng southWest = s0.y(southWestCenter, Math.sqrt(2.0) * southWestRadius, 225.0);
        LatLngBounds bounds = new LatLngBounds(southWest, northEast);
        s0.o0(this.this$0.uiScope, null, null, new CameraBoundsCoroutine($callback, bounds, null), 3, null);
        return n_2.a;
    }

    public CameraRadiusCoroutine(LatLng latLng, float f, NextEventsPresenterImpl nextEventsPresenterImpl, l_2<? super LatLngBounds, n_2> callback, kotlin.coroutines.Continuation<? super CameraRadiusCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$center = latLng;
        this.$radiusInMeters = f;
        this.this$0 = nextEventsPresenterImpl;
        this.$callback = (l_2<LatLngBounds, n_2>) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new CameraRadiusCoroutine($center, $radiusInMeters, this$0, $callback, (kotlin.coroutines.Continuation) completion);
    }
}
