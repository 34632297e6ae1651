// Adapter: u.b1.c is okhttp3.internal.Util under its ProGuard name; f = checkOffsetAndCount, e = checkDuration.
package u.b1;

import java.util.concurrent.TimeUnit;

public final class c {
    private c() {
    }

    public static void f(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static int e(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
