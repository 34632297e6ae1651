/*
 * Formats the marker's calendar time as a medium date in the marker's locale. The text reflects
 * whatever time the calendar holds at the moment b runs.
 */
package app.ui.findings.history.view;

import java.text.DateFormat;

import r.v.b.a;
import r.v.c.l_2;

public final class FormattedDateSupplier extends l_2 implements a {
    public final DateMarkerView marker;

    @Override
    public Object b() {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, marker.locale).format(marker.calendar.getTimeInMillis());
    }

    public FormattedDateSupplier(final DateMarkerView marker) {
        super(0);
        this.marker = marker;
    }
}
