/*
 * Report section with an optional code, entry references and a title.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Section(
    val code: Code? = null,
    val entry: List<SectionEntry> = emptyList(),
    val title: String = ""
)
