package app.common

import at.valnetix.blooddonor.app.App
import app.navigation.Destinations
import lib.common.utils.extensions.clear

/**
 * Same clearing as logout, but never starts or finishes an Activity; null services are skipped.
 */
suspend fun logoutWithoutRedirection() {
    logger(App)
    logger(App)
    "Token management service: ${App.tokenService}"
    logger(App)
    "Runtime storage: ${App.runtimeStorage}"
    logger(App)
    "Navigation: ${App.navigation}"
    Destinations.startDestination.value

    App.tokenService?.run {
        clearTokens()
    }

    App.runtimeStorage?.run {
        clear()
    }
}
