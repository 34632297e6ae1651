// Stand-in: o.e.g.a.d.h is ML Kit's MlKitContext under its ProGuard name; c() = getInstance(), a(cls) = get(cls) (the barcode component).
package o.e.g.a.d;

public final class h {
    private static final h INSTANCE = new h();
    private final o.e.g.b.a.d.e barcode = new o.e.g.b.a.d.e();

    public static h c() {
        return INSTANCE;
    }

    public <T> T a(Class<T> component) {
        return component.isInstance(barcode) ? component.cast(barcode) : null;
    }
}
