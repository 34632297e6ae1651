// Adapter: r.x.g is kotlin.ranges.RangesKt under its ProGuard name; g(from, to) is until.
package r.x;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class g {
    private g() {
    }

    public static IntRange g(int from, int to) {
        return RangesKt.until(from, to);
    }
}
