package app.cryptography

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher

/**
 * RSA (2048 bits, OAEP padding). The pair is made in software, not in the key store, because its
 * private key is kept encrypted by the caller and so must be exportable.
 */
class RsaCrypto : Crypto<PublicKey, PrivateKey, KeyPair, ByteArray> {
    override fun generateKey(): KeyPair? = runCatching {
        KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    }.getOrNull()

    override fun encrypt(data: ByteArray, key: PublicKey): ByteArray? = runCatching {
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key) }.doFinal(data)
    }.getOrNull()

    override fun decrypt(data: ByteArray?, key: PrivateKey): ByteArray? = data?.let {
        runCatching {
            Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, key) }.doFinal(it)
        }.getOrNull()
    }

    private companion object {
        const val TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    }
}
