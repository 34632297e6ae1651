/*
 * Wraps the repository's device activation call in a suspend invoke that returns the resulting
 * DeviceData, or null.
 */
package app.login.presenter

import at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData

class BiometricsAwaitCoroutine(
    private val presenter: LoginPresenterImpl,
) {
    suspend fun invoke(): DeviceData? {
        return this@BiometricsAwaitCoroutine.presenter.repository.activateDevice()
    }
}
