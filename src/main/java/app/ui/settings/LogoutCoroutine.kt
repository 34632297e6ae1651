package app.ui.settings

import at.valnetix.blooddonor.app.App

import app.navigation.Destinations

internal class LogoutCoroutine(private val presenter: SettingsPresenterIml) {

    suspend operator fun invoke() {
        // reading the lazy property initializes it
        Destinations.startDestination
        presenter.certificateStore.clearTokens()

            // Tokens are cleared before keys are invalidated, and App.key is nulled before
            // App.addToken runs.
            presenter.crypto.invalidateKeys()
                App.key = null
                App.addToken()

    }

}
