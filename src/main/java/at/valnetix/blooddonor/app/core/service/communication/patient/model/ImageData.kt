package at.valnetix.blooddonor.app.core.service.communication.patient.model

import androidx.annotation.Keep

/**
 * Wrapper around a user's photo.
 */
@Keep
data class ImageData(
    val photo: UserPhoto
)
