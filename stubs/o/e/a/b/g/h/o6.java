// Stand-in: o.e.a.b.g.h.o6 is ML Kit's Firelog telemetry event builder under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public final class o6 {
    public i6 c;
}
