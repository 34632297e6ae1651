package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

/**
 * Representation of reference range of blood result.
 */
@Keep
data class ReferenceRange(

    /**
     * High reference range.
     */
    val high: High? = null,

    /**
     * Low reference range.
     */
    val low: Low? = null,

    /**
     * Text presentation of reference range.
     */
    val text: String? = null
)
