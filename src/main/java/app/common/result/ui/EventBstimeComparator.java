/*
 * Tie-breaks another comparator for Event objects. Only when that comparator returns 0 are the two
 * events compared again, by the value r.q.k_2.g picks from the times ViewUtils.parseTimes reads
 * out of each bstime.
 */
package app.common.result.ui;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.util.Comparator;

import o.e.c.a.g0.s0;

public final class EventBstimeComparator<T> implements Comparator {
    public final Comparator comparator;

    public EventBstimeComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.comparator.compare(a, b);
        if (result == 0) {
            Comparable t1 = (Comparable) r.q.k_2.g(ViewUtils.parseTimes(((Event)a).getBstime()));
            Comparable t2 = (Comparable) r.q.k_2.g(ViewUtils.parseTimes(((Event)b).getBstime()));
            result = s0.x(t1, t2);
        }
        return result;
    }
}
