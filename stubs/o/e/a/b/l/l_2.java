// Adapter: o.e.a.b.l.l_2 is gms tasks' TaskExecutors under its ProGuard name; a is MAIN_THREAD.
package o.e.a.b.l;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class l_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private l_2() {
    }
}
