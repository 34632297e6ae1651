/*
 * Runs a device login in steps: request an activation code, activate the device on the IO
 * dispatcher, then log in with that device and the code's authentication method. Results use an
 * inverted convention: true means a step failed, false means the login succeeded.
 */
package app.login.presenter

import at.valnetix.blooddonor.app.core.service.communication.device.model.ActivationCodeData
import at.valnetix.blooddonor.app.core.service.communication.device.model.AuthenticationMethod
import at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import app.common.result.BooleanResult
import k.a.a.a.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class LoginFlowCoroutine internal constructor(
    private val presenter: LoginPresenterImpl,
    private val username: String,
    private val password: String,
    private val token: TokenData?,
) : suspend () -> BooleanResult {
    override suspend fun invoke(): BooleanResult {
        m_2.j1(presenter)
        // A null activation code ends the flow early with true, so no device is activated.
        val forward : ActivationCodeData = presenter.repository.requestActivationCode() ?: return BooleanResult(true)
        m_2.j1(presenter)
        // Activation runs in GlobalScope on the IO dispatcher and is awaited; null device data
        // also ends the flow with true.
        val rsp : DeviceData = GlobalScope.async(Dispatchers.IO, block = AwaitDeviceCoroutine(presenter)).await() ?: return BooleanResult(true)
        val method : AuthenticationMethod = forward.authenticationMethod
        val rsp2 = presenter.deviceInfo.loginWithDevice(username, password, rsp, method) { m_2.j1(presenter) }
        val response = GlobalScope.async(Dispatchers.IO) { rsp2 }.await()

        // Only an absent error counts as success, which gives false.
        return if(response.error == null){
            BooleanResult(false)
        } else {
            BooleanResult(true)
        }
    }
}
