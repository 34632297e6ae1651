// Stand-in: o.e.a.b.g.h.h6 is ML Kit's Firelog telemetry image source under its ProGuard name (telemetry, kept in memory and sent nowhere).
package o.e.a.b.g.h;

public enum h6 {
    ANDROID_MEDIA_IMAGE
}
