// Stand-in: o.e.a.b.g.h.n6 is ML Kit's Firelog telemetry event type under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public enum n6 {
    INPUT_IMAGE_CONSTRUCTION
}
