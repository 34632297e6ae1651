// Adapter: r.v.b.p_2 is kotlin.jvm.functions.Function2 under its ProGuard name; i(x, y) is invoke(x, y).
package r.v.b;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R i(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return i(p1, p2);
    }
}
