package at.valnetix.blooddonor.app.core.service.communication.device.model

import androidx.annotation.Keep

/**
 * Device dto from backend.
 * @property refId the device id.
 * @property alias the alias (eg. name) of the device.
 * @property vendor the vendor of the device.
 * @property created the created date of the device.
 * @property status the status of the device.
 * @property lastTransaction the last transaction date with the device.
 * @property meta the meta info of the device.
 */
@Keep
data class DeviceData(
    val alias: String,
    val created: String,
    val lastTransaction: String,
    val refId: String,
    val status: String,
    val vendor: String,
    val meta: String?
)
