/*
 * Holds the subject's optional display text, which is null when not set.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Subject(
    val display: String? = null
)
