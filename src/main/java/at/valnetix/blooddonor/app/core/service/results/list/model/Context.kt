/*
 * Holds an optional list of Relation values, defaulting to null.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class Context(
    val related: List<Relation>? = null
)
