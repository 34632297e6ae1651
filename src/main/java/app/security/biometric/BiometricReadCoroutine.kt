/*
 * Recovers data stored under an alias through two key layers. The biometric cipher decrypts the
 * stored RSA private key, that key decrypts the AES key kept under the alias plus a suffix, and
 * the AES key decrypts the data. BiometricReadCoroutine wraps this function as a suspend lambda
 * that yields null when it is given no cipher.
 */
package app.security.biometric

import app.logging.api.i
import app.common.result.ui.allNotNull
import app.common.result.ui.runSuspendCatching
import app.core.service.storage.secure.SecureStorage
import app.cryptography.KeystoreCrypto
import at.valnetix.blooddonor.app.core.service.cryptography.EncryptedObject
import at.valnetix.blooddonor.app.core.service.cryptography.RSASerializableKey
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.RSAPrivateKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Reads the data stored under [alias], decrypting it with the keys unlocked by the biometric [cipher]
 */
internal suspend fun BiometricUseCase.readSymKey(alias: String, cipher: Cipher): ByteArray? {
    logger.i { "attempting to get decryption key..." }

    // 1. Read the encrypted private key and decrypt it with the biometric cipher.
    val encryptedPrivateKey = (keyValueStore as SecureStorage)
        .getValue("rsaPrivateKeyAlias", EncryptedObject::class.java)
    val privateKey = runSuspendCatching {
        (cryptoConfig as KeystoreCrypto).decrypt(encryptedPrivateKey, cipher) as EncryptedObject?
    }
        ?.encrypted?.let {
            val stringBase64 = String(it, Charsets.UTF_8)
            val serialKey = (dispatcher.fromJson(stringBase64, RSASerializableKey::class.java))
            serialKey?.let {
                val modulus = BigInteger(serialKey.mod)
                val exponent = BigInteger(serialKey.exp)
                val keySpec = RSAPrivateKeySpec(modulus, exponent)
                return@let KeyFactory.getInstance("RSA").generatePrivate(keySpec)
            }
        }
    val symAesEncryptedBytes = (keyValueStore as SecureStorage).readEncryptedBytes(alias)
    // Each alias has two entries: the alias itself holds the AES-encrypted data, and the alias
    // with the -symAesKey suffix holds the RSA-encrypted AES key.
    val symAesBytesEncryptedd =
        (keyValueStore as SecureStorage).readEncryptedBytes(alias + "-symAesKey")

    val symAesDecryptedBytes =
        runSuspendCatching {
            if (allNotNull(privateKey, symAesEncryptedBytes)) {
                rsaKeyProvider.decrypt(
                    symAesBytesEncryptedd,
                    privateKey as PrivateKey
                )
            } else {
                // Without the private key or the data, the keys for this alias are deleted and the
                // AES step is skipped.
                deleteKeys(alias)
                null
            }
        }

    // 2. Decrypt the data with the decrypted symmetric key
    return if (allNotNull(
            privateKey,
            symAesEncryptedBytes,
            symAesBytesEncryptedd,
            symAesDecryptedBytes
        )
    ) {
        logger.i { "Private key found for alias $alias" }

        // The AES key spans the whole decrypted byte array, so, for example, 32 bytes give a
        // 256-bit key.
        aesKeyProvider.decrypt(
            symAesEncryptedBytes,
            SecretKeySpec(
                symAesDecryptedBytes,
                0,
                symAesDecryptedBytes!!.size,
                "AES"
            )
        )
    } else {
        null
    }
}

/**
 * Reads the data kept under [alias] with the keys the biometric [cipher] unlocks; null without a
 * cipher.
 */
class BiometricReadCoroutine(
    private val storage: BiometricStorage,
    private val alias: String,
    private val cipher: Cipher?,
) : suspend () -> ByteArray? {
    override suspend fun invoke(): ByteArray? = cipher?.let { (storage as BiometricUseCase).readSymKey(alias, it) }
}
