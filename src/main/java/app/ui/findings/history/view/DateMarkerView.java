/*
 * Chart marker that shows, as a German medium date, the h value of the entry passed to a, read as
 * epoch milliseconds. a loads that value into the shared calendar, writes the formatted text into
 * the label TextView and then hands control to the superclass. The label is fetched on first use
 * through MarkerLabelSupplier, and getDate formats the calendar's current time on every call.
 */
package app.ui.findings.history.view;

import android.content.Context;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import o.e.c.a.g0.s0;

public final class DateMarkerView extends o.d.b.a.c.n_2 {
    /**
     * The layout given to the constructor must contain custom_marker_label; otherwise getTvContent
     * yields null and setText throws.
     */
    public final kotlin.Lazy tvContentLazy = s0.q0(new MarkerLabelSupplier(this));
    public final Locale locale = Locale.GERMANY;
    public final Calendar calendar = Calendar.getInstance();
    public final kotlin.Lazy dateLazy = s0.q0(new FormattedDateSupplier(this));

    private String getDate() {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(calendar.getTime());
    }

    private TextView getTvContent() {
        return (TextView) tvContentLazy.getValue();
    }

    @Override
    public void a(
            final o.d.b.a.d.g e,
            final o.d.b.a.f.b highlight
    ) {
        // The calendar must be set before the label is filled, because getDate formats
        // the calendar's time.
        calendar.setTimeInMillis(Float.valueOf(e.h).longValue());
        getTvContent().setText(getDate());
        super.a(e, highlight);
    }

    public DateMarkerView(final Context context, final int layoutResource) {
        super(context, layoutResource);

        new LinkedHashMap<>();
    }
}
