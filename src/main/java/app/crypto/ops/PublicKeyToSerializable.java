/*
 * Turns an RSA public key into an RSASerializableKey made of two byte arrays, the modulus and the
 * public exponent. b() gets an RSAPublicKeySpec from an RSA KeyFactory and converts each
 * BigInteger with toByteArray.
 */
package app.crypto.ops;

import at.valnetix.blooddonor.app.core.service.cryptography.RSASerializableKey;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import r.v.c.l_2;

public final class PublicKeyToSerializable extends l_2 implements r.v.b.a {
    public final PublicKey publicKey;

    @Override
    public Object b() {
        try {
            RSAPublicKeySpec spec = KeyFactory.getInstance("RSA").getKeySpec(publicKey, RSAPublicKeySpec.class);
            // toByteArray is minimal two's-complement, so a public exponent of 65537 becomes the
            // three bytes 0x01 0x00 0x01. A 2048-bit modulus becomes 257 bytes, because a zero
            // sign byte is added.
            return new RSASerializableKey(spec.getModulus().toByteArray(), spec.getPublicExponent().toByteArray());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public PublicKeyToSerializable(PublicKey publicKey) {
        super(0);
        this.publicKey = publicKey;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
