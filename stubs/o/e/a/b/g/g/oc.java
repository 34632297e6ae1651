// Stand-in: o.e.a.b.g.g.oc is ML Kit's usage logger under its ProGuard name (telemetry, not sent anywhere).
package o.e.a.b.g.g;

public final class oc {
    public final String library;

    oc(String library) {
        this.library = library;
    }
}
