package app.cryptography

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES-256 in GCM mode with a fresh 12-byte IV per message; the IV is put in front of the
 * ciphertext so [decrypt] needs only the key.
 */
class AesCrypto : Crypto<SecretKey, SecretKey, SecretKey, ByteArray> {
    override fun generateKey(): SecretKey? = runCatching {
        KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    }.getOrNull()

    override fun encrypt(data: ByteArray, key: SecretKey): ByteArray? = runCatching {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        iv + cipher.doFinal(data)
    }.getOrNull()

    override fun decrypt(data: ByteArray?, key: SecretKey): ByteArray? = data?.let {
        runCatching {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, it, 0, IV_SIZE))
            cipher.doFinal(it, IV_SIZE, it.size - IV_SIZE)
        }.getOrNull()
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
