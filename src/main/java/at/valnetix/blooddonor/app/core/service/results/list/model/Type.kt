/*
 * Holds an optional list of Coding values that classify a RelatedIdentifier.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class Type(
    val coding: List<Coding>? = null
)
