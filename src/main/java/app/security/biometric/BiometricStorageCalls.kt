/*
 * Lets code holding a BiometricStorage call the biometric operations by casting the receiver to
 * BiometricUseCase; a storage of any other type makes every call throw ClassCastException.
 */
package app.security.biometric

import app.common.result.BooleanResult
import javax.crypto.Cipher

/*
 * The calls BiometricKeyManager makes on its BiometricStorage. The interface declares no members;
 * the storage registered for it is a BiometricUseCase, which does the work.
 */

suspend fun BiometricStorage.loadPrivateKeyIv(): ByteArray? = (this as BiometricUseCase).loadPrivateKeyIv()

suspend fun BiometricStorage.runWrapped(keyName: String, action: suspend () -> Unit): BooleanResult =
    (this as BiometricUseCase).runWrapped(keyName, action)

/**
 * Whatever action returns, or null, comes back through the generic T?.
 */
suspend fun <T> BiometricStorage.validateBiometricKey(keyName: String, action: suspend () -> T): T? =
    (this as BiometricUseCase).validateBiometricKey(keyName, action)

/** Without a cipher nothing can be encrypted, which counts as failure (true). */
suspend fun BiometricStorage.cryptWithKeyPair(keyName: String, cipher: Cipher?, value: ByteArray): BooleanResult =
    cipher?.let { (this as BiometricUseCase).cryptWithKeyPair(keyName, it, value) } ?: BooleanResult(true)
