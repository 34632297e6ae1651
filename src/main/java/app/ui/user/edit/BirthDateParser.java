/*
 * Parses a birth date typed as day.month.year and returns it as a Date, throwing ParseException
 * for a date that does not exist or lies before 1900. The text is parsed by SimpleDateFormat,
 * split on dots into numbers that are range-checked, and finally compared with the fields of the
 * parsed date, with February 29 judged by the fragment's isLeapYear.
 */
package app.ui.user.edit;

import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BirthDateParser extends Lambda implements Function0 {

    /**
     * The reference to the parent fragment.
     */
    public final InsertPersonalDataFragment fragment;

    /**
     * The text that must be parsed.
     */
    public final String text;

    public BirthDateParser(String text, InsertPersonalDataFragment fragment) {
        super(0);
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        try {
            // SimpleDateFormat is lenient by default, so it accepts out-of-range values and rolls
            // them over; the round-trip check below rejects those. Text it cannot parse throws
            // ParseException here.
            Date date = (new SimpleDateFormat("dd.MM.yyyy")).parse(this.text);
            String input = this.text;
            Pattern pattern = Pattern.compile("\\.");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher((CharSequence) input);
            boolean nextStart = matcher.find();
            Collection pieces;
            if (!nextStart) {
                pieces = Collections.singletonList(input.toString());
            } else {
                ArrayList list = new ArrayList(10);
                int startIndex = 0;

                // Each match closes one piece and the piece after the last dot is added after the
                // loop, so "01.02.1990" yields "01", "02" and "1990".
                do {
                    list.add(input.subSequence(startIndex, matcher.start()).toString());
                    startIndex = matcher.end();
                } while (matcher.find());

                list.add(input.subSequence(startIndex, input.length()).toString());
                pieces = list;
            }

            // The parse above needs two dots, so at least three pieces exist here and extra ones
            // are ignored; a non-numeric piece such as "1990x" makes parseInt throw
            // NumberFormatException.
            String[] parts = (String[]) pieces.toArray(new String[0]);
            int day = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int year = Integer.parseInt(parts[2]);

            // Month and February checks come first so their own messages win; a day or month of 0
            // passes all of these and is caught by the round-trip, e.g. "00.01.2000" becomes 31
            // December 1999.
            if (month > 12) {
                throw new ParseException("Month larger than 12.", 1);
            } else if (month == 2 && day > 29) {
                throw new ParseException("Day in February larger than 29.", 2);
            } else if (month == 2 && day > 28 && !InsertPersonalDataFragment.isLeapYear(this.fragment, year)) {
                throw new ParseException("Day in February larger than 28 in non leap year.", 2);
            } else if (day > 31) {
                throw new ParseException("Day larger than 31", 0);
            } else if (year < 1900) {
                throw new ParseException("Person can not be alive.", 3);
            } else {
                Calendar parsedDate = Calendar.getInstance();
                parsedDate.setTime(date);
                // Calendar field 2 is MONTH, counted from 0, hence the +1; field 1 is YEAR and
                // field 5 is DAY_OF_MONTH.
                int parsedMonth = parsedDate.get(2) + 1;
                int parsedYear = parsedDate.get(1);
                int parsedDay = parsedDate.get(5);
                // Catches values the checks let through: "31.04.2001" passes day <= 31, rolls over
                // to 1 May, and parsedMonth 5 differs from 4, so it throws.
                if (parsedMonth == month && parsedYear == year && parsedDay == day) {
                    return date;
                } else {
                    throw new ParseException("Entered date is not the same with parsed one.", 3);
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves invoke as it was thrown; rethrow lets the
            // checked ParseException escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
