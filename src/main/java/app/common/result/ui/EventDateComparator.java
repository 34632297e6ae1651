/*
 * Orders Event objects by their date() through s0.x; any other argument type throws
 * ClassCastException.
 */
package app.common.result.ui;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.time.LocalDate;
import java.util.Comparator;

import o.e.c.a.g0.s0;

public final class EventDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        LocalDate d1 = ((Event) t1).date();
        LocalDate d2 = ((Event) t2).date();

        return s0.x(d1, d2);
    }
}
