// Adapter: o.e.c.a.w_2 is Tink's com.google.crypto.tink.StreamingAead under its ProGuard name; a(out, aad) is newEncryptingStream(out, aad).
package o.e.c.a;

import java.io.OutputStream;

public final class w_2 {
    public final com.google.crypto.tink.StreamingAead real;

    public w_2(com.google.crypto.tink.StreamingAead real) {
        this.real = real;
    }

    public OutputStream a(OutputStream out, byte[] associatedData) {
        try {
            return real.newEncryptingStream(out, associatedData);
        } catch (Exception e) {
            throw j.<RuntimeException>sneaky(e);
        }
    }
}
