// Stand-in: o.e.a.b.g.h.s9 is ML Kit's Firelog telemetry logger factory (b(options) = the logger for those options) under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

import java.util.HashMap;
import java.util.Map;

public final class s9 {
    private final Map<String, k9> loggers = new HashMap<>();

    public synchronized Object b(e9 options) {
        return loggers.computeIfAbsent(options.library, library -> new k9(options));
    }
}
