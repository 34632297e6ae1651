// Stand-in: o.e.a.b.g.h.i6 is ML Kit's Firelog telemetry image info under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public final class i6 {
    public final g6 values;

    public i6(g6 values) {
        this.values = values;
    }
}
