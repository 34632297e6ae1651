/*
 * Function0 that reorders the list k_2.z returns for input and "." into element 2, then elements 1
 * and 0 padded by AppUtilsKt.addLeadingZeros, joined by dashes; for a list [7, 3, 1990] the output
 * is "1990-" + addLeadingZeros("3") + "-" + addLeadingZeros("7").
 */
package app.usecase.user.format;

import java.util.List;

import app.common.AppUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import r.a0.k_2;

public final class AsBirthDateAction extends Lambda<String> implements Function0<String> {
    public final String input;

    public AsBirthDateAction(String input) {
        super(0);
        this.input = input;
    }

    @Override
    public String invoke() {
        // reverses the dot-separated parts and joins them with dashes
        List<String> parts = k_2.z(this.input, new String[]{"."}, false, 0, 6);
        // get(2) runs first, so a list with fewer than three elements throws
        // IndexOutOfBoundsException before any padding; the year element is never padded.
        Object year = parts.get(2);
        StringBuilder sb = new StringBuilder();
        String month = AppUtilsKt.addLeadingZeros(parts.get(1));
        String day = AppUtilsKt.addLeadingZeros(parts.get(0));
        sb.append(year);
        sb.append("-");
        sb.append(month);
        sb.append("-");
        sb.append(day);
        return sb.toString();
    }
}
