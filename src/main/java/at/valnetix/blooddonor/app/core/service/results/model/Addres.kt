/*
 * Address with city, lines, postal code and use, each nullable and defaulting to null.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class Addres(
        val city: String? = null,
        val line: List<String>? = null,
        val postalCode: String? = null,
        val use: String? = null
)
