// Stand-in: o.e.g.b.a.d.b is ML Kit's check for the bundled barcode model under its ProGuard name; c() is true (bundled).
package o.e.g.b.a.d;

public final class b {
    private b() {
    }

    public static boolean c() {
        return true;
    }
}
