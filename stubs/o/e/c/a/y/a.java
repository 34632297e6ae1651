// Adapter: o.e.c.a.y.a is Tink's com.google.crypto.tink.aead.AeadConfig under its ProGuard name; a() is register().
package o.e.c.a.y;

public final class a {
    private a() {
    }

    public static void a() {
        try {
            com.google.crypto.tink.aead.AeadConfig.register();
        } catch (Exception e) {
            throw a.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
