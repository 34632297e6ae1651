// Stand-in: o.e.g.a.d.g is ML Kit's MLTaskExecutor under its ProGuard name; c() = the worker-thread executor.
package o.e.g.a.d;

import java.util.concurrent.Executor;

public final class g {
    private static final s_2 WORKER = new s_2();

    private g() {
    }

    public static Executor c() {
        return WORKER;
    }
}
