// Stand-in: o.e.g.a.d.d is ML Kit's ExecutorSelector under its ProGuard name; a.get() gives the shared worker executor.
package o.e.g.a.d;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class d {
    public final Supplier<Executor> a = g::c;
}
