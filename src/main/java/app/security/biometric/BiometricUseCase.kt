/*
 * Sets up and checks biometric-protected key material for a named entry. cryptWithKeyPair makes a
 * fresh RSA pair, stores the private key encrypted by the caller's cipher and the public key as
 * plain modulus and exponent, then hands the data to verifyData. That call encrypts the data under
 * a new AES key, RSA-encrypts the AES key's bytes with the stored public key, and saves both
 * entries. validateBiometricKey and runWrapped run an action only when all four entries exist,
 * while deleteKeys and clearAllKeys remove them. Early exits return BooleanResult(true), and
 * completed steps return BooleanResult(false).
 */
package app.security.biometric

import android.content.SharedPreferences
import androidx.core.content.edit
import app.common.result.BooleanResult
import app.common.result.ui.allNotNull
import app.common.result.ui.runCatchingOrNull
import app.common.result.ui.runSuspendCatching
import app.core.service.storage.secure.SecureStorage
import app.core.service.storage.secure.SecureStorageService
import app.cryptography.CipherCrypto
import app.cryptography.Crypto
import app.json.JsonConverter
import app.logging.api.Logging
import app.logging.api.logInfo
import at.valnetix.blooddonor.app.core.service.cryptography.EncryptedObject
import at.valnetix.blooddonor.app.core.service.cryptography.RSASerializableKey
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.SecretKey

class BiometricUseCase(
  val rsaKeyProvider: Crypto<PublicKey, PrivateKey, KeyPair, ByteArray>,
  val aesKeyProvider: Crypto<SecretKey, SecretKey, SecretKey, ByteArray>,
  val cryptoConfig: CipherCrypto,
  val preferences: SharedPreferences,
  val keyValueStore: SecureStorageService,
  val dispatcher: JsonConverter
) : BiometricStorage {
  /**
   * Both RSA entries use fixed names shared by every keyName, so a later cryptWithKeyPair or
   * deleteKeys for one name replaces or removes the RSA pair for all names.
   */
  companion object {
    private const val RSA_PRIV = "rsaPrivateKeyAlias"
    private const val RSA_PUB = "rsaPublicKeyAlias"
    private const val BIO_KEY_ALIAS = "bio-keyname"

    /**
     * Calls deleteKeys for each name in the "bms-keys-used" set, and falls back to an empty set
     * when reading yields null, in which case nothing is deleted.
     */
    suspend fun clearAllKeys(useCase: BiometricUseCase) =
      (runCatchingOrNull { useCase.preferences.getStringSet("bms-keys-used", null) } ?: hashSetOf<String>()).forEach {
        useCase.deleteKeys(it)
      }

  }

  /**
   * Removes the same four entries that validateBiometricKey checks, so that check fails for this
   * name afterwards.
   */
  suspend fun deleteKeys(keyName: String) {
    keyValueStore.removeValues("$keyName-symAesKey")
    keyValueStore.removeValues(RSA_PRIV)
    keyValueStore.removeValues(RSA_PUB)
    keyValueStore.removeValues(keyName)

    preferences.edit {
      remove(BIO_KEY_ALIAS)
    }
  }

  /**
   * The result is inverted relative to the check: it is false when the action ran, and true when
   * validateBiometricKey returned null because an entry is missing.
   */
  suspend fun runWrapped(keyName: String, action: suspend () -> Unit): BooleanResult {
    return validateBiometricKey(keyName) {
      action()
      BooleanResult(false)
    }
      ?: BooleanResult(true)
  }

  /**
   * Returns the IV saved beside the encrypted private key in cryptWithKeyPair, or null when that
   * entry is absent.
   */
  suspend fun loadPrivateKeyIv(): ByteArray? {
    val value = keyValueStore.getValue(RSA_PRIV, EncryptedObject::class.java)
    return value?.iv
  }

  suspend fun cryptWithKeyPair(
    keyName: String,
    cipher: Cipher,
    value: ByteArray
  ): BooleanResult {
    // A fresh pair is generated on every call, replacing any pair stored earlier under the fixed
    // names.
    val keyPair =
      rsaKeyProvider.generateKey()
        ?: return BooleanResult(true)

    return runSuspendCatching {
      // The private key is kept only in encrypted form (the JSON of its modulus and exponent, as
      // readSymKey reads it), together with the IV of the given cipher.
      val privateKey = keyPair.private as java.security.interfaces.RSAPrivateKey
      val encryptedPrivateKey = cipher.doFinal(dispatcher.toJson(RSASerializableKey(privateKey.modulus.toByteArray(), privateKey.privateExponent.toByteArray())).toByteArray())
      keyValueStore.storeValue(RSA_PRIV, EncryptedObject(encryptedPrivateKey, cipher.iv))
      val publicKey = keyPair.public as RSAPublicKey
      // Modulus and exponent are stored as two's-complement bytes, which verifyEncryptedData parses
      // back with BigInteger(ByteArray).
      keyValueStore.storeValue(
        RSA_PUB,
        RSASerializableKey(publicKey.modulus.toByteArray(), publicKey.publicExponent.toByteArray())
      )
      // Runs only after RSA_PUB is stored, because verifyData exits early with true when that
      // entry is missing.
      verifyData(keyName, value)
    } ?: BooleanResult(true)
  }

  suspend fun verifyData(alias: String, value: ByteArray): BooleanResult {
    if (!keyValueStore.hasKey(RSA_PUB)) return BooleanResult(true)
    val pubKey: RSASerializableKey? =
      keyValueStore.getValue(RSA_PUB, RSASerializableKey::class.java)
    // When the stored key reads back as null, nothing is encrypted and the method still returns
    // false.
    if (pubKey != null) verifyEncryptedData(pubKey, value, alias)

    return BooleanResult(false)
  }

  suspend fun verifyEncryptedData(
    serializableKey: RSASerializableKey,
    data: ByteArray,
    alias: String
  ): BooleanResult {
    // toByteArray can add a leading zero byte, so a 2048-bit modulus with its top bit set arrives
    // as 257 bytes and is still read back as a positive number.
    val keySpec = RSAPublicKeySpec(
      BigInteger(serializableKey.mod),
      BigInteger(serializableKey.exp)
    )
    val pubKey = KeyFactory.getInstance("RSA")
      .generatePublic(keySpec)
      ?: return BooleanResult(true)

    // A new AES key is made on each call and only its RSA-wrapped bytes are kept, so the data can
    // be decrypted only by first unwrapping that key with the private RSA key.
    val (aesKey, encrypted) =
      aesKeyProvider.generateKey()?.let { it to aesKeyProvider.encrypt(data, it) }
        ?: return BooleanResult(true)

    if (!allNotNull(aesKey, encrypted)) return BooleanResult(true)

    aesKey
      .let(SecretKey::getEncoded)
      ?.let { rsaKeyProvider.encrypt(it, pubKey) }
      ?.let { (keyValueStore as SecureStorage).storeBytes("$alias-symAesKey", it, Duration.ZERO) }

    (keyValueStore as SecureStorage).storeBytes(alias, encrypted!!, Duration.ZERO)
    return BooleanResult(false)
  }

  // Runs the action only when both RSA keys, the encrypted data and its wrapped AES key are stored.
  suspend fun <T> validateBiometricKey(
    keyName: String,
    action: suspend () -> T
  ): T? {
    logInfo { "Check if $keyName is valid for biometrics." }
    val hasPrivRsa = keyValueStore.hasKey(RSA_PRIV)
    val hasPubRsa = keyValueStore.hasKey(RSA_PUB)
    val hasAes = keyValueStore.hasKey(keyName)
    val hasSymAes = keyValueStore.hasKey("$keyName-symAesKey")

    // The four flags are logged in the order private RSA, public RSA, data, wrapped AES key.
    logInfo {
      "$hasPrivRsa, $hasPubRsa, $hasAes, $hasSymAes"
    }

    if (hasPrivRsa && hasPubRsa && hasAes && hasSymAes) {
      logInfo { "$keyName is validly stored in biometric login." }

      return action()
    }

    return null
  }
}
