// Stand-in: o.e.a.b.g.g.zc is ML Kit's usage-logger factory under its ProGuard name; a(library) gives its logger.
package o.e.a.b.g.g;

public final class zc {
    private zc() {
    }

    public static oc a(String library) {
        return new oc(library);
    }
}
