package at.valnetix.blooddonor.app.core.service.communication.device.model

import androidx.annotation.Keep

/**
 * Activation code dto from backend.
 * @property activationCode the activation code.
 * @property validUntil the until date when the [activationCode] can be used.
 */
@Keep
data class ActivationCodeData(
    val activationCode: String,
    val authenticationMethod: AuthenticationMethod,
    val validUntil: String
)
