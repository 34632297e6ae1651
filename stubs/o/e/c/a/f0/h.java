// Adapter: o.e.c.a.f0.h is Tink's com.google.crypto.tink.streamingaead.StreamingAeadConfig under its ProGuard name; a() is register().
package o.e.c.a.f0;

public final class h {
    private h() {
    }

    public static void a() {
        try {
            com.google.crypto.tink.streamingaead.StreamingAeadConfig.register();
        } catch (Exception e) {
            throw h.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
