// Stand-in: o.e.g.a.a is ML Kit's MlKitException under its ProGuard name.
package o.e.g.a;

public final class a extends Exception {
    public final int code;

    public a(String message, int code) {
        super(message);
        this.code = code;
    }
}
