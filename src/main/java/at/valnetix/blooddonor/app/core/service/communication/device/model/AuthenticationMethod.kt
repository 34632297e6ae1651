package at.valnetix.blooddonor.app.core.service.communication.device.model

import androidx.annotation.Keep

/**
 * Onetime password dto from backend.
 * @property uri TOTP (convert to QR) - this is used in authenticator software
 * @property secret the shared secret of the onetime password.
 * @property period the period of the onetime password.
 * @property issuer the issuer of the onetime password.
 * @property type the type of otp activation method.
 * @property algorithm the algorithm of the onetime password.
 * @property digits the number of digits of the onetime password.
 */
@Keep
data class AuthenticationMethod(
    val algorithm: String,
    val digits: Int,
    val issuer: String,
    val period: Int,
    val secret: String,
    val type: String,
    val uri: String
)
