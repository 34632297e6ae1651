/*
 * Works like EventBstimeComparator and keeps the wrapped comparator's nonzero result. On a tie it
 * compares the value r.q.k_2.n picks from the parsed bstime times instead of r.q.k_2.g.
 */
package app.common.result.ui;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.util.Comparator;

import o.e.c.a.g0.s0;

public final class EventBstimeReverseComparator<T> implements Comparator {
    public final Comparator comparator;

    public EventBstimeReverseComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.comparator.compare(a, b);
        if (result == 0) {
            Comparable t1 = (Comparable) r.q.k_2.n(ViewUtils.parseTimes(((Event)a).getBstime()));
            Comparable t2 = (Comparable) r.q.k_2.n(ViewUtils.parseTimes(((Event)b).getBstime()));
            result = s0.x(t1, t2);
        }
        return result;
    }
}
