// Adapter: o.e.c.a.j is Tink's com.google.crypto.tink.KeysetHandle under its ProGuard name; b(cls) is getPrimitive for the primitive that cls stands for (a = Aead, c = DeterministicAead, w_2 = StreamingAead).
package o.e.c.a;

import com.google.crypto.tink.KeysetHandle;

public final class j {
    public final KeysetHandle real;

    public j(KeysetHandle real) {
        this.real = real;
    }

    public <P> P b(Class<P> cls) {
        try {
            if (cls == a.class) {
                return cls.cast(new a(real.getPrimitive(com.google.crypto.tink.Aead.class)));
            }
            if (cls == c.class) {
                return cls.cast(new c(real.getPrimitive(com.google.crypto.tink.DeterministicAead.class)));
            }
            if (cls == w_2.class) {
                return cls.cast(new w_2(real.getPrimitive(com.google.crypto.tink.StreamingAead.class)));
            }
            return real.getPrimitive(cls);
        } catch (Exception e) {
            throw j.<RuntimeException>sneaky(e);
        }
    }

    // The obfuscated callers declare no checked exceptions; Tink's are passed on unchanged.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
