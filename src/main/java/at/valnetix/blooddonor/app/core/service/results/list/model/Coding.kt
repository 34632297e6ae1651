/*
 * Pairs an optional code with its optional system, both defaulting to null.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class Coding(
    val system: String? = null,
    val code: String? = null
)
