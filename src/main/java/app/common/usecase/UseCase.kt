package app.common.usecase

import app.biometric.crypto.CipherModeBuilder
import app.common.result.BooleanResult
import app.security.biometric.BiometricStorage
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import javax.crypto.Cipher

/**
 * The biometric login use case as its callers see it (AccountManager extends it; the login and
 * security screens call it): availability checks, the decrypt cipher, and the refresh token kept
 * under the biometric key. BiometricKeyManager implements it.
 */
interface UseCase {
    /** The key store holding the biometric key material. */
    val keyStore: BiometricStorage

    /** False when the prompt could start (onAuthRequested ran), true when biometrics are unavailable. */
    suspend fun requestAuthentication(onAuthRequested: () -> Unit): BooleanResult

    /** The decrypt cipher for the stored private key, or null. */
    suspend fun obtainCipher(): Cipher?

    /** False when the device is secure (onDeviceSecure ran), true otherwise. */
    suspend fun ensureDeviceSecure(onDeviceSecure: suspend () -> Unit): BooleanResult

    /** True when no refresh token is kept under the biometric key. */
    suspend fun isRefreshKeyAbsent(): Boolean

    /** Decrypts the kept refresh token with cipher and logs in with it, reporting through configure's callbacks. */
    suspend fun restoreRefreshToken(cipher: Cipher?, configure: CipherModeBuilder.() -> Unit)

    /** Keeps the refresh token under the biometric key, encrypted for cipher. */
    suspend fun saveRefreshToken(refreshTokenData: RefreshTokenData, cipher: Cipher?)

    /** Runs enabled unless the user turned biometric login off. */
    suspend fun authenticateIfEnabled(enabled: suspend () -> Unit)
}
