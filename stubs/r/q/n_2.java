// Adapter: r.q.n_2 is kotlin.collections.EmptyList under its ProGuard name; e is INSTANCE (the list emptyList() returns).
package r.q;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    @SuppressWarnings("rawtypes")
    public static final List e = CollectionsKt.emptyList();

    private n_2() {
    }
}
