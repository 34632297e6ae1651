/*
 * Creates a javax.crypto Cipher for the stored transformation each time b() is called, so every
 * caller gets its own instance, and any failure goes to the caller unchanged.
 */
package app.crypto.ops;

import javax.crypto.Cipher;

import r.v.c.l_2;

public final class CipherFactory extends l_2 implements r.v.b.a {
    public final String transformation;

    @Override
    public Object b() {
        try {
            // The transformation is not checked until here, so a bad string fails as
            // NoSuchAlgorithmException or NoSuchPaddingException from b(), not from the
            // constructor.
            return Cipher.getInstance(transformation);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public CipherFactory(String transformation) {
        super(0);
        this.transformation = transformation;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This line always throws, so nothing is returned; the return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
