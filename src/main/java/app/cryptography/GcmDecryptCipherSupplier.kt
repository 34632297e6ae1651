package app.cryptography

import javax.crypto.Cipher

/** Makes the decrypt cipher for data encrypted under [iv]; it throws when the key or IV is unusable. */
class GcmDecryptCipherSupplier(
    private val crypto: KeystoreCrypto,
    private val iv: ByteArray?
) : () -> Cipher {
    override fun invoke(): Cipher = crypto.crypt(Cipher.DECRYPT_MODE, iv)
}
