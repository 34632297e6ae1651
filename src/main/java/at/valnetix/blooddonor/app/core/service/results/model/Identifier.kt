package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

/**
 * Representation of unique identifier of blood donor.
 */
@Keep
data class Identifier(

    /**
     * System, where the blood donor is registered.
     */
    val system: String? = null,

    /**
     * Unique value of the blood donor.
     */
    val value: String? = null
)
