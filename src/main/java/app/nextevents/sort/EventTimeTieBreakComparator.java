/*
 * Wraps an earlier comparator and, only when it reports a tie, orders Event items by the first
 * component of NextEvents.parseTime on their bstime strings.
 */
package app.nextevents.sort;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;
import at.valnetix.blooddonor.app.core.service.nextevents.model.NextEvents;

import java.util.Comparator;

import o.e.c.a.g0.s0;

public final class EventTimeTieBreakComparator<T> implements Comparator<T> {
    public final Comparator $this_thenBy;
    public final NextEvents this$0;

    public EventTimeTieBreakComparator(Comparator comparator, NextEvents nextEvents) {
        this.$this_thenBy = comparator;
        this.this$0 = nextEvents;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int compare = this.$this_thenBy.compare(t, t2);
        // Any non-zero result from the wrapped comparator wins, so the first component only
        // settles events that the earlier ordering treats as equal.
        if (compare != 0) {
            return compare;
        }
        NextEvents nextEvents = this.this$0;
        return s0.x((Comparable) nextEvents.parseTime(((Event) t).getBstime()).getFirst(), (Comparable) nextEvents.parseTime(((Event) t2).getBstime()).getFirst());
    }
}
