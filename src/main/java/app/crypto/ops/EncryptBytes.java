/*
 * Encrypts a byte array in one pass. b() puts the supplied Cipher into encrypt mode with the
 * stored key, runs doFinal over all of data and returns the ciphertext.
 */
package app.crypto.ops;

import java.security.Key;

import javax.crypto.Cipher;

import r.v.c.l_2;

public final class EncryptBytes extends l_2<byte[]> implements r.v.b.a<byte[]> {
    public final Cipher cipher;
    public final Key key;
    public final byte[] data;

    @Override
    public byte[] b() {
        try {
            // 1 = Cipher.ENCRYPT_MODE
            cipher.init(1, key);
            // init got no parameters, so if the mode needs an IV the provider picks one itself.
            // Only the ciphertext is returned, so the IV can be read only through cipher.getIV()
            // on this same instance.
            return cipher.doFinal(data);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public EncryptBytes(Cipher cipher, Key key, byte[] data) {
        super(0);
        this.cipher = cipher;
        this.key = key;
        this.data = data;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
