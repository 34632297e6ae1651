/*
 * Holds a quantity as optional strings, value included, each defaulting to null when omitted.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class ValueQuantity(
    val code: String? = null,
    val comparator: String? = null,
    val system: String? = null,
    val unit: String? = null,
    val value: String? = null
)
