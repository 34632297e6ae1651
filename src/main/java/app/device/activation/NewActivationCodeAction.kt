package app.device.activation

import at.valnetix.blooddonor.app.core.service.communication.device.model.ActivationCodeData
import app.common.saveValue

/**
 * Action to store the given activation code data and hand back the result data.
 */
class NewActivationCodeAction(
    private val deviceManagement: DeviceActivationRepository,
    private val activationCode: ActivationCodeData,
    private val result: ActivationCodeData,
) {

    suspend operator fun invoke(): ActivationCodeData? {
        // The value stored is activationCode, while the value returned is the separately passed
        // result, so the two can differ.
        saveValue(deviceManagement.storage, deviceManagement.activationCodeKey, activationCode)
        return result
    }
}
