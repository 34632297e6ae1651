package app.di.providers

import at.valnetix.blooddonor.app.core.service.firebase.OrkMessagingService
import app.logging.api.logDebug
import app.logging.api.logInfo

private suspend fun OrkMessagingService.updateToken(token: String) {
        logInfo { "new  ORK token received" }
        logDebug { "Token -> $token" }
        // Without a registrar, the new token is not sent anywhere.
        deviceRegistrar.value?.updateDevice(deviceToken = token)
    }
