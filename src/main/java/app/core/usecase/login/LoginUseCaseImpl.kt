/*
 * Signs a user in by password alone, by password with device data and a one-time password, or by a
 * refresh token. Each path fetches a token from the token service and, if a token comes back,
 * passes it to storeTokenAndReturn. That method saves the token, remembers the email in shared
 * preferences and then calls the caller's callback. reset removes the remembered email and clears
 * the stored tokens.
 */
package app.core.usecase.login

import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth.token.PasswordLoginRequest
import app.auth.token.PasswordTokenRequest
import app.auth.token.RefreshTokenRequest
import app.common.result.ErrorType
import app.common.result.ResultHolder
import app.common.result.ui.runSuspendCatching
import app.core.service.otp.OtpGenerator
import app.logging.api.Logging
import app.session.store.TokenManagementService
import at.valnetix.blooddonor.app.core.service.communication.device.model.AuthenticationMethod
import at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData

class LoginUseCaseImpl(
    val preferences: SharedPreferences,
    private val tokenRepository: TokenManagementService,
    private val deviceRepository: OtpGenerator
) : Logging {

    val recurringEmailKey = "recurring-email"
    /**
     * Falls back to an empty string, not null, when the key has never been written.
     */
    val recurringEmail: String?
        get() = preferences.getString(recurringEmailKey, "")

    suspend fun authenticate(
        email: String,
        password: String,
        callback: suspend (TokenData?) -> Unit
    ): ResultHolder {
        val authResult = tokenRepository.fetchToken(PasswordLoginRequest(email, password))

        val token = authResult.tokenData
        // Without a token the service's own result is returned unchanged, so its error reaches the
        // caller.
        if (token != null) return storeTokenAndReturn(email, token, callback)

        return authResult
    }

    suspend fun loginWithDevice(
        email: String,
        password: String,
        device: DeviceData,
        method: AuthenticationMethod,
        callback: suspend (TokenData?) -> Unit
    ): ResultHolder {
        // The one-time password for the chosen method is made before the request and sent with the
        // device's refId.
        val otpSecret = deviceRepository.generateOtp(method)

        val authResult = tokenRepository.fetchToken(
            PasswordTokenRequest(
                email,
                password,
                device.refId,
                otpSecret
            )
        )

        val token = authResult.tokenData ?: return authResult

        return storeTokenAndReturn(email, token, callback)
    }

    suspend fun refreshToken(
        data: RefreshTokenData,
        callback: suspend (TokenData?) -> Unit,
    ): ResultHolder {

        val authResult = tokenRepository.fetchToken(RefreshTokenRequest(data.refreshToken, data.scope))
        val authData = authResult.tokenData ?: return authResult

        // A null email keeps a refresh from overwriting the remembered login email.
        return storeTokenAndReturn(null, authData, callback)
    }

    suspend fun storeTokenAndReturn(
        email: String?,
        tokenData: TokenData?,
        callback: suspend (TokenData?) -> Unit,
    ): ResultHolder {
        // A missing token is reported as a network error with no data.
        if (tokenData == null) return ResultHolder(ErrorType.NETWORK_ERROR, null, 0)

        // If storing the token fails, the result is a credentials error, and neither the email nor
        // the callback is touched.
        if (runSuspendCatching { tokenRepository.storeToken(tokenData); true } != true)
            return ResultHolder(ErrorType.CREDENTIALS_ERROR, null, 0)

        email?.apply {
            // With commit = true the email is written synchronously before the callback runs.
            preferences.edit(commit = true) { putString(recurringEmailKey, email) }
        }

        callback.invoke(tokenData)

        // On success the result has no error and carries the stored token.
        return ResultHolder(null, tokenData, 0)
    }

    /**
     * Removes the email first, then clears the tokens, with failures caught by runSuspendCatching.
     */
    suspend fun reset() = runSuspendCatching {
        preferences.edit(commit = true) { remove(recurringEmailKey) }
        tokenRepository.clearTokens()
    }
}
