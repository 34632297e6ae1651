// Adapter: r.v.b.a is kotlin.jvm.functions.Function0 under its ProGuard name; b() is invoke().
package r.v.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
