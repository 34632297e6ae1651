/*
 * Holds one section entry's reference string, which defaults to empty.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class SectionEntry(
    val reference: String = ""
)
