/*
 * Continues a password login once a token arrives: LoginContinuation forwards the token to
 * loginFlow when a callback exists. loginFlow completes with null if there is no access token,
 * runs two-factor setup steps if stepRunner.verify fails, logs in with stored device and
 * activation data when both exist and the device verifies, and otherwise wires completion and
 * success handlers onto the caller's result holder.
 */
package app.login.presenter

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.communication.device.model.ActivationCodeData
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import app.common.hideLoading
import kotlinx.coroutines.launch

suspend fun LoginPresenterImpl.loginFlow(
    tokenData: TokenData?,
    username: String,
    password: String,
    callback: ScopedResponse<Any?, Any>,
    resultHolder: (() -> ScopedResponse<String, Any>?)?){
    if (tokenData?.accessToken != null) {
        // Both checks run up front; the device check only decides the device-login branch below.
        val tokenVerified = stepRunner.verify()
        val deviceVerified = tokenStore.verify()
        if (!tokenVerified) {
            stepRunner.runSteps { TwoFactorSetupSteps(this@loginFlow, username, password, tokenData, callback as ScopedResponse<Any, Any>).invoke(this) }
            return
        }

        hideLoading()
        val deviceData = repository.loadDeviceData()
        val activationCodeData = repository.storage.getValue(repository.activationCodeKey, ActivationCodeData::class.java)
        if (deviceData != null && activationCodeData != null && deviceVerified) {
            hideLoading()
            val deviceMessage = "Loaded device data: $activationCodeData"
            hideLoading()
            val activationMessage = "Loaded activation code data: $activationCodeData"
            hideLoading()
            // The lambda receives the refreshed token; a null one falls back to the token this
            // flow started with.
            val result = deviceRepository.loginWithDevice(
                username,
                password,
                deviceData,
                activationCodeData.authenticationMethod
            ) { newToken: TokenData? -> loginWithToken(newToken ?: tokenData, username, password, callback) }
            // Only an error from loginWithDevice is reported here; success carries on through the
            // token lambda.
            result.error?.let { callback.fail(it) }
        } else {
            hideLoading()
            // If the holder is null or returns null, no handlers are attached and this method
            // reports nothing to callback.
            resultHolder?.invoke()?.apply {
                onComplete = { scope.launch { hideLoadingAfterCompletion(username, password, callback) } }
                onSuccess = SubmitCredentialsAction(this@loginFlow, username, password, callback as ScopedResponse<Any, Any>) as (String) -> Unit
            }
        }
    } else {
        callback.complete(null)
    }
}

/**
 * The token callback of the password login (LoginCoroutine hands it to authenticate): carries the
 * login on with the token received, reporting through [callback].
 */
class LoginContinuation(
    private val presenter: LoginPresenterImpl,
    private val callback: ScopedResponse<Any?, Any?>?,
    private val username: String,
    private val password: String,
    private val resultHolder: (() -> ScopedResponse<String, Any>?)?,
) : suspend (TokenData?) -> Unit {
    override suspend fun invoke(tokenData: TokenData?) {
        callback?.let { presenter.loginFlow(tokenData, username, password, it as ScopedResponse<Any?, Any>, resultHolder) }
    }
}
