/*
 * Orders Event items by the date inside getBsdate(), handing the two dates to s0.x; any other
 * element type fails the cast.
 */
package app.nextevents.sort;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.util.Comparator;

import o.e.c.a.g0.s0;

public final class EventDateComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return s0.x(((Event) t).getBsdate().getDate(), ((Event) t2).getBsdate().getDate());
    }
}
