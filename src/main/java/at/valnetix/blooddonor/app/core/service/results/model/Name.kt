package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

/**
 * Representation of the name of a blood donor.
 */
@Keep
data class Name(

    /**
     * Surname of the blood donor.
     */
    val family: String? = null,

    /**
     * Given names of the blood donor.
     */
    val given: List<String>? = null,

    /**
     * Text representation of the name.
     */
    val text: String? = null
)
