package app.ui.home.recovery

import app.common.checkAttached

suspend fun acknowledgeKey(presenter: RecoveryPresenterImpl) {
    // The attachment check runs before the recovery key is marked seen.
    checkAttached(presenter)
    presenter.component.markRecoverySeen(true)
}
