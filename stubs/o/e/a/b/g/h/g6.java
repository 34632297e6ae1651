// Stand-in: o.e.a.b.g.h.g6 is ML Kit's Firelog telemetry image-info builder under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public final class g6 {
    public long a;
    public h6 b;
    public c6 c;
    public int d;
    public int e;
    public int f;
    public int g;
}
