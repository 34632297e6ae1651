// Stand-in: o.e.a.b.g.h.t9 is ML Kit's Firelog telemetry logger registry (a = the factory) under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public final class t9 {
    public static s9 a;

    private t9() {
    }
}
