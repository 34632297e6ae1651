/*
 * Signs the user out by clearing the tokens and runtime storage held on App, then restarting
 * MainActivity from the current activity.
 */
package app.common

import android.app.Activity
import android.content.Intent
import at.valnetix.blooddonor.app.App
import at.valnetix.blooddonor.app.ui.MainActivity
import app.navigation.Destinations
import lib.common.utils.extensions.clear

suspend fun logout() {
    logger(App)
    logger(App)
    "Token management service: ${App.tokenService}"
    logger(App)
    "Runtime storage: ${App.runtimeStorage}"
    logger(App)
    "Navigation: ${App.navigation}"
    Destinations.startDestination.value

    // Clearing happens before the restart, so MainActivity is launched only after the tokens and
    // storage are gone.
    App.tokenService?.run {
        clearTokens()
    }

    App.runtimeStorage?.run {
        clear()
    }

    // The restart only happens when App.context is an Activity; otherwise the data is cleared but
    // no screen changes.
    val activity = App.context as? Activity
    if (activity != null) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
