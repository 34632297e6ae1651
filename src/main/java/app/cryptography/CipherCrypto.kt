package app.cryptography

import javax.crypto.Cipher

/** Makes the cipher that the biometric prompt unlocks: [mode] is Cipher.ENCRYPT_MODE or DECRYPT_MODE. */
interface CipherCrypto {
    fun crypt(mode: Int, iv: ByteArray?): Cipher
}
