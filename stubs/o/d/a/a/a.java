// Adapter: o.d.a.a.a is the desugaring library's DesugarDate under its ProGuard name; a(instant) is java.util.Date.from(instant).
package o.d.a.a;

import java.time.Instant;
import java.util.Date;

public final class a {
    private a() {
    }

    public static Date a(Instant instant) {
        return Date.from(instant);
    }
}
