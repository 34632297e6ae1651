/*
 * Holds a refresh token together with its scope as a plain value object.
 */
package at.valnetix.blooddonor.app.core.service.communication.token.model

import androidx.annotation.Keep

@Keep
data class RefreshTokenData(
    val refreshToken: String,
    val scope: String
)
