/*
 * Stores an RSA key pair for biometric use. The private key is serialized to JSON, encrypted with
 * the given cipher and saved. The public key is saved as it is and used to verify the data under
 * the alias, and the alias is then recorded in the set of used keys.
 */
package app.security.biometric

import app.logging.api.d
import app.common.result.BooleanResult
import app.common.result.ui.runSafely
import app.crypto.ops.PrivateKeyToSerializable
import app.crypto.ops.PublicKeyToSerializable
import app.cryptography.KeystoreCrypto
import at.valnetix.blooddonor.app.core.service.cryptography.EncryptedObject
import at.valnetix.blooddonor.app.core.service.cryptography.RSASerializableKey
import java.security.KeyPair
import javax.crypto.Cipher

/**
 * Setup
 */
internal suspend fun BiometricUseCase.setup(
    alias: String,
    keyPair: KeyPair,
    cipher: Cipher,
    encryptionIv: ByteArray
): BooleanResult {
    logger.d { "setup RSA keypair..." }

    val privateSerialKey = runSafely(PrivateKeyToSerializable(keyPair.private))
    val publicSerialKey = runSafely(PublicKeyToSerializable(keyPair.public)) as RSASerializableKey?

    // Stores the private key, encrypted with the supplied cipher.
    privateSerialKey
        ?.let { serialKey ->
            logger.d { "encrypting RSA keypair" }
            // The JSON string is encrypted as UTF-8 bytes, matching how the read path turns the
            // decrypted bytes back into a string.
            val stringBase64 = dispatcher.toJson(serialKey)

            (cryptoConfig as KeystoreCrypto)
                .encrypt(stringBase64.toByteArray(Charsets.UTF_8), cipher) as EncryptedObject?
        }
        ?.also { secureStorageEncryptedObject ->
            keyValueStore.putValue(
                "rsaPrivateKeyAlias",
                secureStorageEncryptedObject
            )
        }

    // Stores the public key and verifies the stored data with it.
    publicSerialKey?.also {
        keyValueStore.putValue("rsaPublicKeyAlias", it)
        verifyEncryptedData(
            it, encryptionIv, alias
        )
    }

    preferences.apply {
        edit().apply {
            // Starts from the known key set, or from an empty one, and copies it into a new
            // mutable set so that adding the alias does not change the set it was read from.
            val keysUsed = (runSafely(KnownKeysProvider(this@setup)) as Set<String>?)?.toMutableSet() ?: HashSet()
            keysUsed.add(alias)
            putStringSet("bms-keys-used", keysUsed)
            commit()
        }
    }

    return BooleanResult(false)
}
