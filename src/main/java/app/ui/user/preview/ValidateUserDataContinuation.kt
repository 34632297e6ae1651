package app.ui.user.preview

import common.util.ensureInitialized

class ValidateUserDataContinuation(private val presenter: WalletUserScreenPresenterImpl) {
    suspend operator fun invoke() {
        // Proceeds only when no personal data is present; otherwise does nothing.
        if (!presenter.imageLoader.hasPersonalData()) {
            ensureInitialized(presenter)
            presenter.proceed()
        }
    }
}
