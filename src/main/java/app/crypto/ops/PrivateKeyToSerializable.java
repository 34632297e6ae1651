/*
 * Turns an RSA private key into an RSASerializableKey made of two byte arrays, the modulus and the
 * private exponent. b() asks an RSA KeyFactory for an RSAPrivateKeySpec of the key and stores each
 * BigInteger as its toByteArray form.
 */
package app.crypto.ops;

import at.valnetix.blooddonor.app.core.service.cryptography.RSASerializableKey;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateKeySpec;

import r.v.c.l_2;

public final class PrivateKeyToSerializable extends l_2 implements r.v.b.a {
    public final PrivateKey privateKey;

    @Override
    public Object b() {
        try {
            // getKeySpec throws InvalidKeySpecException when the key can't be expressed as this
            // spec, for example when it is not an RSA key.
            RSAPrivateKeySpec spec = KeyFactory.getInstance("RSA").getKeySpec(privateKey, RSAPrivateKeySpec.class);
            // toByteArray gives big-endian two's-complement bytes, so a value with its top bit set
            // gains a leading zero byte: a 2048-bit modulus becomes 257 bytes. This spec has no
            // CRT values, so only these two numbers are kept.
            return new RSASerializableKey(spec.getModulus().toByteArray(),
                    spec.getPrivateExponent().toByteArray());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public PrivateKeyToSerializable(PrivateKey privateKey) {
        super(0);
        this.privateKey = privateKey;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
