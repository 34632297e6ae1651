// Adapter: r.w.e.e_2 is kotlin.random.Random.Default under its ProGuard name; b(until) is nextInt(until).
package r.w.e;

import kotlin.random.Random;

public final class e_2 {
    private e_2() {
    }

    public static int b(int until) {
        return Random.Default.nextInt(until);
    }
}
