/*
 * Holds one category text, nullable and null by default.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Category(
        val text: String? = null
)
