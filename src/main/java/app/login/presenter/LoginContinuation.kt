package app.login.presenter

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.communication.device.model.ActivationCodeData
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import app.common.hideLoading

suspend fun LoginPresenterImpl.loginFlow(
    tokenData: TokenData?,
    username: String,
    password: String,
    callback: ScopedResponse<Any?, Any>,
    resultHolder: (() -> ScopedResponse<String, Any>?)?){
    // Without an access token the callback completes at once, and no prerequisite is checked.
    if (tokenData?.accessToken != null) {
        val tokenVerified = loginPrerequisite.isFulfilled()
        val deviceVerified = devicePrerequisite.isFulfilled()
        // When the token prerequisite is unmet, fulfilment is requested, and loginWithToken runs
        // only through that request.
        if (!tokenVerified) {
            loginPrerequisite.requestFulfillment { loginWithToken(tokenData, username, password, callback) }
            return
        }

        hideLoading()
        val deviceData = repository.loadDeviceData()
        val activationCodeData = repository.storage.load(repository.activationCodeKey, ActivationCodeData::class.java)
        // Device login needs stored device data, an activation code and a fulfilled device
        // prerequisite. Otherwise resultHolder takes over.
        if (deviceData != null && activationCodeData != null && deviceVerified) {
            hideLoading()
            val deviceMessage = "Loaded device data: $activationCodeData"
            hideLoading()
            val activationMessage = "Loaded activation code data: $activationCodeData"
            hideLoading()
            val result = deviceRepository.loginWithDevice(
                username,
                password,
                deviceData,
                activationCodeData.authenticationMethod
            ) { _: TokenData -> loginWithToken(tokenData, username, password, callback) }
            // Only an error reaches the callback here. The token path goes through loginWithToken.
            result.error?.let { callback.fail(it) }
        } else {
            hideLoading()
            // A null resultHolder or a null result leaves the callback untouched.
            resultHolder?.invoke()?.apply {
                onComplete = { hideLoadingAfterCompletion(username, password, callback) }
                onSuccess = { }
            }
        }
    } else {
        callback.complete()
    }
}
