/*
 * Reads LatLngBounds from a filled b builder and hands them to the callback through a
 * MapBoundsCoroutine, which is passed to s0.o0 together with the presenter's uiScope.
 * EventsBoundsCoroutine creates this action after it has collected the event locations.
 */
package app.events.next;

import com.google.android.gms.maps.model.LatLngBounds;

import o.e.a.b.i.q.b;
import o.e.c.a.g0.s0;

import r.n_2;
import r.v.c.l_2;

public final class BuildBoundsAction extends l_2 implements r.v.b.a {
    public final b boundsBuilder;
    public final NextEventsPresenterImpl presenter;
    public final r.v.b.l_2<LatLngBounds, n_2> callback;

    @Override
    public Object b() {
        // The bounds are taken from the builder when b() runs, not when the action is built.
        LatLngBounds it = boundsBuilder.a();
        return s0.o0(presenter.uiScope, null, null, new MapBoundsCoroutine(callback, it, null), 3, null);
    }

    public BuildBoundsAction(b boundsBuilder, NextEventsPresenterImpl presenter, r.v.b.l_2<? super LatLngBounds, n_2> callback) {
        super(0);
        this.boundsBuilder = boundsBuilder;
        this.presenter = presenter;
        this.callback = (r.v.b.l_2<LatLngBounds, n_2>) callback;
    }
}
