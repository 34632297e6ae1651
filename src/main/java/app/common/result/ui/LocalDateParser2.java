package app.common.result.ui;

import java.time.LocalDate;

import r.v.c.l_2;

/**
 * text must be an ISO local date (yyyy-MM-dd), or DateTimeParseException is thrown.
 */
public final class LocalDateParser2 extends l_2 implements r.v.b.a {
    public final String text;

    public LocalDateParser2(String text) {
        super(0);
        this.text = text;
    }

    @Override
    public Object b() {
        return ViewUtils.formatDate(LocalDate.parse(text));
    }
}
