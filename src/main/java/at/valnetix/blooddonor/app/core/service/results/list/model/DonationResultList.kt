/*
 * Top-level result list whose fields all default to null: entry leads through Entry, Resource,
 * Content and Attachment, while Resource.context leads through Relation to typed identifiers.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep
import at.valnetix.blooddonor.app.core.service.results.model.Identifier
import at.valnetix.blooddonor.app.core.service.results.model.Meta

@Keep
data class DonationResultList(
    val entry: List<Entry>? = null,
    val id: String? = null,
    val identifier: Identifier? = null,
    val meta: Meta? = null,
    val resourceType: String? = null,
    val timestamp: String? = null,
    val type: String? = null
)
