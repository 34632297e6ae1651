package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

/**
 * Representation of high reference range of blood result.
 */
@Keep
data class High(

    /**
     * Unit of the reference range.
     */
    val unit: String? = null,

    /**
     * Value of the reference range.
     */
    val value: String? = null
)
