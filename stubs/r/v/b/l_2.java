// Adapter: r.v.b.l_2 is kotlin.jvm.functions.Function1 under its ProGuard name; j(x) is invoke(x).
package r.v.b;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R j(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return j(p1);
    }
}
