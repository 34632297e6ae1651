package app.ui.settings

import app.common.result.ui.runSuspendCatching

internal class ResetAppCoroutine2(private val presenter: SettingsPresenterIml) {

    suspend operator fun invoke() {
        // A step that throws is caught here and skips every step after it.
        runSuspendCatching {

            // commit() writes synchronously, unlike apply().
            presenter.preferences
                .edit()
                .clear()
                .commit()

            presenter.loginService.reset()


            presenter.authConfig.deleteKeys("refresh-token-key")
            presenter.certificateStore.clearTokens()

            presenter.repository.clearAllKeys()

            presenter.crypto.invalidateKeys()

        }
    }

}
