/*
 * One coded entry of code, display text and system, all nullable.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Coding(
        val code: String? = null,
        val display: String? = null,
        val system: String? = null
)
