/*
 * Turns an axis value, read as epoch milliseconds, into a German medium-style date by loading it
 * into a shared Calendar and formatting that time.
 */
package app.ui.findings.history.view;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Axis formatter that formats timestamps as dates.
 *
 */
public final class DateAxisFormatter extends o.d.b.a.e.c {
    public final Locale locale = Locale.GERMANY;
    public final Calendar calendar = Calendar.getInstance();

    @Override
    public String a(final float value) {
        // The cast to long drops any fractional milliseconds, and each call overwrites the
        // calendar's previous time.
        calendar.setTimeInMillis((long)value);
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(calendar.getTimeInMillis());
    }

}
