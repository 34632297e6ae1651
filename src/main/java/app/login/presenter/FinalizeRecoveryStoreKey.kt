/*
 * Checks attachment, then hands the recovery key, user id and callback to the presenter's
 * completeActivation.
 */
package app.login.presenter

import app.common.result.ScopedResponse
import app.common.requireAttached

internal suspend fun finalizeRecoveryStoreKey(
    presenter: LoginPresenterImpl,
    recoveryKey: String,
    userId: String,
    callback: ScopedResponse<Any, Any>
) {
    requireAttached(presenter)
    presenter.completeActivation(recoveryKey, userId, callback)
}
