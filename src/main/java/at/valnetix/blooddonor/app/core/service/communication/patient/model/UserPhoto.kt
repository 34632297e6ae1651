package at.valnetix.blooddonor.app.core.service.communication.patient.model

import androidx.annotation.Keep

/**
 * User's photo with its content type, hash, data and size.
 */
@Keep
data class UserPhoto(
    val contentType: String,
    val hash: String,
    val data: String,
    val size: String
)
