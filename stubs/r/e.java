// Adapter: r.e is kotlin.LazyThreadSafetyMode under its ProGuard name; SYNCHRONIZED keeps its name (where r.e stands as a type, it is kotlin.LazyThreadSafetyMode: see RULES-k.md).
package r;

import kotlin.LazyThreadSafetyMode;

public final class e {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private e() {
    }
}
