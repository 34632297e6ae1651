// Stand-in: o.e.a.b.g.h.k9 is ML Kit's Firelog telemetry logger (i = last time per event, e = version task, g_2 = library) under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class k9 {
    public final Map<n6, Long> i = new HashMap<>();
    public final o.e.a.b.l.j<String> e = new o.e.a.b.l.j<>(Tasks.forException(new IllegalStateException("no version lookup")));
    public final String g_2;
    public final List<l9> logged = new CopyOnWriteArrayList<>();

    public k9(e9 options) {
        this.g_2 = options.library;
    }
}
