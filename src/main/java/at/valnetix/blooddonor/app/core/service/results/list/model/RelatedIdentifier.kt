/*
 * Holds an identifier's system and value, classified by an optional Type.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class RelatedIdentifier(
    val type: Type? = null,
    val system: String? = null,
    val value: String? = null
)
