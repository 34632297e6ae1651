/*
 * Supplies the current date and time as text: b() formats a new Date with Date.toString, so each
 * call gives the time of that call.
 */
package app.ui.dialog;

import java.util.Date;

import r.v.b.a;
import r.v.c.l_2;

public final class CurrentTimeProvider extends l_2 implements a {
    public static final CurrentTimeProvider INSTANCE = new CurrentTimeProvider();

    @Override
    public Object b() {
        return new Date().toString();
    }

    public CurrentTimeProvider() {
        super(0);
    }
}
