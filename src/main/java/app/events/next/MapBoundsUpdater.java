/*
 * Applies LatLngBounds to the fragment's map. j casts its argument to LatLngBounds, wraps it with
 * t_2.V0 using 0 as the second argument, and passes the result to map.a on the fragment's
 * locationClient.
 */
package app.events.next;

import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;

import com.google.android.gms.maps.model.LatLngBounds;

import k.a.a.a.m_2;

import o.e.a.b.i.i;

import r.n_2;
import r.v.c.l_2;

public final class MapBoundsUpdater extends l_2 implements r.v.b.l_2 {
    public final NextEventsFragment fragment;

    @Override
    public Object j(Object value) {
        LatLngBounds latLngBounds = (LatLngBounds) value;
        NextEventsFragment fragment = this.fragment;
        m_2.j1(fragment);
        String message = "Update map bounds based on events, [" + latLngBounds + "]";
        i map = this.fragment.locationClient;
        // When locationClient is null the bounds are dropped, and nothing here stores them for a
        // later attempt.
        if (map != null) {
            map.a(o.e.a.a.h.t_2.V0(latLngBounds, 0));
        }
        return n_2.a;
    }

    public MapBoundsUpdater(NextEventsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
