/*
 * Handles a failed recovery key step: it clears device info and the stored device data, then fails
 * the callback with RECOVERY_KEY_ERROR.
 */
package app.login.presenter

import app.common.result.ErrorType
import app.common.result.ScopedResponse
import app.common.requireAttached

internal suspend fun finalizeRecoveryErrorReport(
    presenter: LoginPresenterImpl,
    callback: ScopedResponse<Any, Any>
) {
    requireAttached(presenter)
    presenter.deviceInfo.reset()
    presenter.repository.clearDeviceData()
    callback.fail(ErrorType.RECOVERY_KEY_ERROR)
}
