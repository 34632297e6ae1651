/*
 * Orders Event items by the second component of NextEvents.parseTime, applied to each event's
 * bstime string.
 */
package app.nextevents.sort;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;
import at.valnetix.blooddonor.app.core.service.nextevents.model.NextEvents;

import java.util.Comparator;

import o.e.c.a.g0.s0;

public final class EventTimeComparator<T> implements Comparator<T> {
    public final NextEvents this$0;

    public EventTimeComparator(NextEvents nextEvents) {
        this.this$0 = nextEvents;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        NextEvents nextEvents = this.this$0;
        // Each comparison parses both bstime strings again, and nothing is cached between calls.
        return s0.x((Comparable) nextEvents.parseTime(((Event) t).getBstime()).getSecond(), (Comparable) nextEvents.parseTime(((Event) t2).getBstime()).getSecond());
    }
}
