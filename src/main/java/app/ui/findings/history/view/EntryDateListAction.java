/*
 * Converts the effective date-time text of one history entry into an instant. It then appends the
 * value o.d.a.a.a.a derives from that instant to a shared date list and returns the boolean from
 * List.add.
 */
package app.ui.findings.history.view;

import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterHistoryFromBackend;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

import r.v.b.a;
import r.v.c.l_2;

public final class EntryDateListAction extends l_2 implements a {

    public final List<Date> dates;
    public final ParameterHistoryFromBackend.Entry entry;

    @Override
    public Object b() {
        // The pattern has no fractional seconds or numeric offset, so text carrying milliseconds
        // makes parse throw DateTimeParseException.
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

        final String dateTime = entry.getResource().getEffectiveDateTime();
        // When the check of dateTime against "Z" fails, a "Z" is appended so the text meets the
        // pattern's literal trailing Z.
        final String result = !r.a0.k_2.e(dateTime, "Z", false, 2) ? dateTime + "Z" : dateTime;

        final LocalDateTime ldt = LocalDateTime.from(formatter.parse(result));
        // The Z is matched only as a literal and yields no zone, so UTC is applied explicitly
        // here.
        final Instant instant = ldt.toInstant(ZoneOffset.UTC);

        return dates.add(o.d.a.a.a.a(instant));
    }

    public EntryDateListAction(final ParameterHistoryFromBackend.Entry entry, final List<Date> dates) {
        super(0);
        this.entry = entry;
        this.dates = dates;
    }
}
