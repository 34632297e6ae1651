/*
 * Holds an author's display text, nullable and null by default.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Author(
        val display: String? = null
)
