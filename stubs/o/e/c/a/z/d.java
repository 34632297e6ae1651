// Adapter: o.e.c.a.z.d is Tink's com.google.crypto.tink.daead.DeterministicAeadConfig under its ProGuard name; a() is register().
package o.e.c.a.z;

public final class d {
    private d() {
    }

    public static void a() {
        try {
            com.google.crypto.tink.daead.DeterministicAeadConfig.register();
        } catch (Exception e) {
            throw d.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
