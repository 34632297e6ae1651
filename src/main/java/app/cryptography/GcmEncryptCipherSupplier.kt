package app.cryptography

import app.security.biometric.BiometricStorage
import app.security.biometric.BiometricUseCase
import javax.crypto.Cipher

/** The encrypt cipher of the biometric storage's cipher maker, for setting up a new key. */
class GcmEncryptCipherSupplier(private val storage: BiometricStorage) {
    val cipher: Cipher
        get() = (storage as BiometricUseCase).cryptoConfig.crypt(Cipher.ENCRYPT_MODE, null)
}
