// Adapter: r.n_2 is kotlin.Unit under its ProGuard name; a is INSTANCE (where r.n_2 stands as a type, it is kotlin.Unit: see RULES-k.md).
package r;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
