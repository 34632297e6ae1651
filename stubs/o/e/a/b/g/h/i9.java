// Stand-in: o.e.a.b.g.h.i9 is ML Kit's Firelog telemetry log call under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public final class i9 implements Runnable {
    private final k9 logger;
    private final l9 event;

    public i9(k9 logger, l9 event, n6 type, String version) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public void run() {
        logger.logged.add(event);
    }
}
