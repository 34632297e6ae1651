/*
 * Wraps the repository's device activation call as a suspend function taking a scope, returning
 * the activated device data or null.
 */
package app.login.presenter

import at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData
import kotlinx.coroutines.CoroutineScope

internal class AwaitDeviceCoroutine internal constructor(private val presenter: LoginPresenterImpl): suspend (CoroutineScope) -> DeviceData? {
    override suspend fun invoke(input: CoroutineScope): DeviceData? {
       return presenter.repository.activateDevice()
    }
}
