/*
 * Connects map item clicks to the events fragment. The fragment and the map are fixed at
 * construction, and on every call to a both are passed on together with the clicked item.
 */
package app.events.next;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;
import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;

import o.e.a.b.i.i;
import o.e.f.a.e.b;
import o.e.f.a.e.h;

/**
 * Forwards a clicked item to NextEventsFragment.onMarkerClick together with the fragment and the
 * map.
 */
public final class EventClickListener implements h {
    public final NextEventsFragment fragment;
    public final i map;

    public EventClickListener(NextEventsFragment nextEventsFragment, i map) {
        this.fragment = nextEventsFragment;
        this.map = map;
    }

    @Override
    public final boolean a(b item) {
        NextEventsFragment nextEventsFragment = this.fragment;
        i map = this.map;
        // The item is cast to Event, so an item of any other type throws ClassCastException here
        // before the fragment is reached.
        NextEventsFragment.onMarkerClick(nextEventsFragment, map, (Event) item);
        return true;
    }
}
