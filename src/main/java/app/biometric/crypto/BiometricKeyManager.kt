/*
 * Stores a refresh token in the biometric keystore under the alias "refresh-token-key" and
 * restores it, alongside checks for biometric and device-lock availability. Saving serializes
 * RefreshTokenData to JSON bytes and encrypts them with the caller's cipher. Restoring validates
 * and reads those bytes, parses the JSON and passes the result to tokenRepository.refreshToken.
 * Failures are reported through the CipherModeBuilder callbacks. Saving, restoring and
 * isRefreshKeyAbsent must all use the same alias, or stored tokens are not found.
 */
package app.biometric.crypto

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import app.logging.api.d
import app.logging.api.w
import app.common.result.BooleanResult
import app.common.result.ui.tryOrNull
import app.cryptography.CipherCrypto
import app.json.JsonConverter
import app.logging.api.Logging
import app.core.usecase.login.LoginUseCaseImpl
import app.security.biometric.BiometricReadCoroutine
import app.security.biometric.BiometricStorage
import app.security.biometric.cryptWithKeyPair
import app.security.biometric.loadPrivateKeyIv
import app.security.biometric.runWrapped
import app.security.biometric.validateBiometricKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import javax.crypto.Cipher

class BiometricKeyManager(
    private val context: Context,
    private val cipherFactory: CipherCrypto,
    val prefs: SharedPreferences,
    private val tokenRepository: LoginUseCaseImpl,
    override val keyStore: BiometricStorage,
    private val tokenSerializer: JsonConverter
) : Logging, AccountManager {

    override suspend fun requestAuthentication(onAuthRequested: () -> Unit): BooleanResult {
        // BIOMETRIC_WEAK accepts any enrolled class 2 or stronger biometric; every other status,
        // such as no hardware or nothing enrolled, goes to the else branch.
        return when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            // The callback runs only on success; the returned flag is false here and true
            // otherwise.
            BiometricManager.BIOMETRIC_SUCCESS -> BooleanResult(false).also {
                logger().d { "Starting authentication" }
                onAuthRequested()
            }
            else -> BooleanResult(true).also {
                logger().w { "Not able to start user authentication" }
            }
        }
    }

    override suspend fun obtainCipher(): Cipher? {
        // Yields null when no IV is stored, so no cipher is attempted.
        return keyStore.loadPrivateKeyIv()?.let { iv ->
            tryOrNull {
                cipherFactory.crypt(Cipher.DECRYPT_MODE, iv)
            }
        }
    }

    override suspend fun ensureDeviceSecure(onDeviceSecure: suspend () -> Unit): BooleanResult {
        val keyguardManager = (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)

        // The device is secure when a PIN, pattern or password lock is set; the callback runs only
        // in that case.
        return if (keyguardManager.isDeviceSecure) {
            BooleanResult(false).also {
                onDeviceSecure()
            }
        } else {
            BooleanResult(true)
        }
    }

    override suspend fun isRefreshKeyAbsent(): Boolean {
        // Runs an empty block against the alias and inverts its success flag, so any unsuccessful
        // access counts as an absent key.
        return !keyStore.runWrapped("refresh-token-key") {}.success
    }

    override suspend fun restoreRefreshToken(cipher: Cipher?, configure: CipherModeBuilder.() -> Unit) {
        // Built before reading so that every outcome branch below can notify the callbacks the
        // caller configured.
        val cipherMode = CipherModeBuilder()
            .apply(configure)

        (keyStore.validateBiometricKey("refresh-token-key", BiometricReadCoroutine(keyStore, "refresh-token-key", cipher)))?.let { refToken ->
            val refreshTokenData = String(refToken).let {
                // fromJson may return null, which the check below reports as an error.
                tokenSerializer.fromJson(it, RefreshTokenData::class.java)
            }
            if (refreshTokenData != null) {
                // Wraps LoginCipherCoroutine as a suspend lambda so refreshToken can call it with
                // a token while cipherMode is reachable.
                val loginCipher: suspend (Any?) -> Unit = { token -> suspendCoroutineUninterceptedOrReturn<Unit> { LoginCipherCoroutine(this, cipherMode, null).invoke(token, it) } }

                val result = tokenRepository.refreshToken(refreshTokenData, loginCipher)
                // Only a non-null error on the result is reported; nothing is notified here on
                // success.
                if (result.error != null) {
                    cipherMode.notifyError()
                }
            } else {
                cipherMode.notifyError()
            }
        } ?: kotlin.run {
            logger().w { "Validation failed, refresh token has been null" }
            cipherMode.notifyCancel()
        }
    }

    override suspend fun saveRefreshToken(refreshTokenData: RefreshTokenData, cipher: Cipher?) {
        // toByteArray and String() both default to UTF-8, so the bytes restored above decode back
        // to the same JSON.
        keyStore.cryptWithKeyPair(
            "refresh-token-key",
            cipher,
            tokenSerializer.toJson(refreshTokenData).toByteArray()
        )
    }

    override suspend fun authenticateIfEnabled(enabled: suspend () -> Unit) {
        // A missing preference defaults to true, so biometrics count as enabled until the user
        // turns them off.
        val preferencesKey = prefs.getBoolean("user-choice-for-biometrics", true)
        if (preferencesKey) {
            enabled()
        }
    }
}
