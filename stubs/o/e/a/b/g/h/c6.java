// Stand-in: o.e.a.b.g.h.c6 is ML Kit's Firelog telemetry image format under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public enum c6 {
    UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP
}
