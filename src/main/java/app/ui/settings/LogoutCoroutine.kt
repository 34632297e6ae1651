/*
 * Clears stored tokens, invalidates crypto keys, nulls App.key and then calls App.addToken,
 * strictly in that order.
 */
package app.ui.settings

import at.valnetix.blooddonor.app.App

import app.navigation.Destinations
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LogoutCoroutine(private val presenter: SettingsPresenterImpl, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        // reading the lazy property initializes it
        Destinations.startDestination
        presenter.certificateStore.clearTokens()

            presenter.crypto.invalidateKeys()
                // App.key is set to null only after the keys are invalidated, and addToken below
                // runs after that.
                App.key = null
                App.addToken()

    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
