// Stand-in: o.e.a.b.g.h.e9 is ML Kit's Firelog telemetry logger options under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public final class e9 {
    public final String library;
    public final boolean enableFirelog;
    public final int eventType;

    public e9(String library, boolean enableFirelog, int eventType) {
        this.library = library;
        this.enableFirelog = enableFirelog;
        this.eventType = eventType;
    }
}
