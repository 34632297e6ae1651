/*
 * Token-based continuation of the device login: hides the loading indicator, then finishes
 * activation with the same username and password.
 */
package app.login.presenter

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import app.common.hideLoading

suspend fun LoginPresenterImpl.loginWithToken(
    data: TokenData,
    username: String,
    password: String,
    callback: ScopedResponse<Any?, Any>
){
    hideLoading()
    val message = ": $data"
    completeActivation(username, password, callback)
}
