/*
 * Pairs a list of codings with text; defaults are empty, not null.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Code(
        val coding: List<Coding>? = listOf(),
        val text: String? = ""
)
