// Adapter: s.a.a1 is kotlinx.coroutines.GlobalScope under its ProGuard name; e is INSTANCE.
package s.a;

import kotlinx.coroutines.GlobalScope;

public final class a1 {
    public static final GlobalScope e = GlobalScope.INSTANCE;

    private a1() {
    }
}
