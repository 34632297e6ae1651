package app.device.activation

import at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData
import app.common.saveValue

/**
 * Action to store the given recovered device data and hand it back.
 */
class RecoveryDeviceAction(
    private val deviceManagement: DeviceActivationRepository,
    private val deviceData: DeviceData,
) {

    suspend operator fun invoke(): DeviceData? {
        // Stored under deviceDataKey in the device storage, then the same instance is handed back.
        saveValue(deviceManagement.storage, deviceManagement.deviceDataKey, deviceData)
        return this.deviceData
    }
}
