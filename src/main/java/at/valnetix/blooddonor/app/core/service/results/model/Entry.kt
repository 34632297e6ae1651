/*
 * Pairs a resource with its full URL; both may be null.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Entry(
        val fullUrl: String? = null,
        val resource: Resource? = null
)
