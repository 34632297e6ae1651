/*
 * Checks whether a decrypt cipher can be built from the stored IV. When no cipher comes back, all
 * keys are cleared and true is returned; otherwise the optional fallback runs and false is
 * returned.
 */
package app.security.biometric

import app.logging.api.d
import app.common.result.BooleanResult
import app.common.result.ui.runSafely
import app.common.result.ui.runSuspendCatching
import app.cryptography.GcmDecryptCipherSupplier
import app.cryptography.KeystoreCrypto
import javax.crypto.Cipher

internal suspend fun BiometricUseCase.isSetup(fallback: (suspend () -> Unit)?): BooleanResult {
    logger.d { "checking if biometric keys are set up" }
    val cipher: Cipher? = runSuspendCatching {
        val ivKey = loadPrivateKeyIv()
        logger.d { "We have retrieved iv size ${ivKey?.size}" }
        runSafely(GcmDecryptCipherSupplier(cryptoConfig as KeystoreCrypto, ivKey))
    }

    logger.d { "we have retrieved decrypted cipher $cipher" }
    return if (cipher == null) {
        // With no usable cipher, the stored keys are dropped before true is reported.
        BiometricUseCase.clearAllKeys(this)
        BooleanResult(true)
    } else {
        fallback?.invoke()
        // a cipher could be created from the stored IV
        BooleanResult(false)
    }
}
