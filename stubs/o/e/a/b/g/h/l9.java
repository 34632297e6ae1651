// Stand-in: o.e.a.b.g.h.l9 is ML Kit's Firelog telemetry event under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public final class l9 {
    public final o6 event;
    public final int kind;

    public l9(o6 event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
