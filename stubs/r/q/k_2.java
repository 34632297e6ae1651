// Adapter: r.q.k_2 is kotlin.collections.CollectionsKt under its ProGuard name; f flatten, g first, h firstOrNull, n last, q maxOrNull, t sorted.
package r.q;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> f(Iterable<? extends Iterable<? extends T>> lists) {
        return CollectionsKt.flatten(lists);
    }

    public static <T> T g(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T h(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T n(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static Float q(Iterable<Float> values) {
        return CollectionsKt.maxOrNull(values);
    }

    public static <T extends Comparable<? super T>> List<T> t(Iterable<? extends T> values) {
        return CollectionsKt.sorted(values);
    }
}
