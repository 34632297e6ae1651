/*
 * Wraps one optional RelatedIdentifier, forming one element of Context.related.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class Relation(
    val identifier: RelatedIdentifier? = null
)
