/*
 * Function0 that rebuilds input from the list k_2.z returns for input and "-": element 0
 * unchanged, elements 1 and 2 passed through AppUtilsKt.addLeadingZeros, all joined by dashes.
 */
package app.usecase.user.format;

import java.util.List;

import app.common.AppUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import r.a0.k_2;

public final class AddLeadingZerosToDaysAction extends Lambda<String> implements Function0<String> {
    public final String input;

    public AddLeadingZerosToDaysAction(String input) {
        super(0);
        this.input = input;
    }

    @Override
    public String invoke() {
        // pads the second and third dash-separated parts, keeping their order
        List<String> parts = k_2.z(this.input, new String[]{"-"}, false, 0, 6);
        Object year = parts.get(0);
        StringBuilder sb = new StringBuilder();
        String month = AppUtilsKt.addLeadingZeros(parts.get(1));
        // get(2) throws IndexOutOfBoundsException when the list has fewer than three elements, and
        // elements after the third never reach the output.
        String day = AppUtilsKt.addLeadingZeros(parts.get(2));
        sb.append(year);
        sb.append("-");
        sb.append(month);
        sb.append("-");
        sb.append(day);
        return sb.toString();
    }
}
