// Adapter: r.v.c.k_2 is kotlin.jvm.internal.Intrinsics under its ProGuard name; a is areEqual.
package r.v.c;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
