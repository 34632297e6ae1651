/*
 * Logs in during recovery by reusing the stored device when both device data and a saved
 * authentication method exist; otherwise it first requests an activation code and recovers a new
 * device. Either path ends in loginWithDevice with the phone number and recovery token. The result
 * is true when the login response carries an error, or when no activation code or no recovered
 * device comes back.
 */
package app.login.presenter

import at.valnetix.blooddonor.app.core.service.communication.device.model.ActivationCodeData
import app.common.result.BooleanResult
import app.common.result.ui.allNotNull
import app.common.requireAttached
import app.core.service.storage.secure.SecureStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal suspend fun finalizeRecoveryFirstStep(
    presenter: LoginPresenterImpl,
    phoneNumber: String,
    recoveryToken: String
): BooleanResult {
    requireAttached(presenter)
    val deviceData = presenter.repository.loadDeviceData()
    val recoveryData = (presenter.repository.storage as SecureStorage).getValue(
        presenter.repository.activationCodeKey,
        ActivationCodeData::class.java
    )
    val authMethod = recoveryData?.authenticationMethod
    // Both values are needed, so if either is null the code falls through to the new-device path.
    if (deviceData != null && authMethod != null) {
        requireAttached(presenter)
        val tokenResult = presenter.deviceInfo.loginWithDevice(phoneNumber, recoveryToken, deviceData, authMethod) { }
        val response = GlobalScope.async(Dispatchers.Default) { tokenResult }.await()
        return BooleanResult(response.error != null)
    }

    // No reusable device: request a new activation code and register a new device
    val activationData = presenter.repository.requestActivationCode() ?: return BooleanResult(true)
    requireAttached(presenter)
    val newDevice = GlobalScope.async(Dispatchers.Default) { presenter.repository.recoverDevice() }.await()
    if (newDevice == null) return BooleanResult(true)
    // Waits 1.5 seconds before the login call and again after it.
    delay(1500)
    val tokenResult = presenter.deviceInfo.loginWithDevice(
        phoneNumber,
        recoveryToken,
        newDevice,
        activationData.authenticationMethod
    ) { }
    delay(1500)
    val response = GlobalScope.async(Dispatchers.Default) { tokenResult }.await()
    return BooleanResult(response.error != null)
}
