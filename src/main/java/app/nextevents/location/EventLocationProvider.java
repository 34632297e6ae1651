/*
 * Zero-argument function that builds an EventLocation from an event's lat and lon strings; each
 * b() call parses them anew, and non-numeric text throws NumberFormatException.
 */
package app.nextevents.location;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import r.v.c.l_2;

public final class EventLocationProvider extends l_2 implements r.v.b.a {
    public final Event $event;

    public EventLocationProvider(Event event) {
        super(0);
        this.$event = event;
    }

    @Override // r.v.b.a
    public final EventLocation b() {
        return new EventLocation(Double.parseDouble(this.$event.getLat()), Double.parseDouble(this.$event.getLon()));
    }
}
