/*
 * Resource type, given as an optional list of codings plus free text.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Type(
    val coding: List<Coding>? = null,
    val text: String? = null
)
