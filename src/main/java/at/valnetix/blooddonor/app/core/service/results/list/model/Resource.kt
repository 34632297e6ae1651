/*
 * Describes one entry by description, date and resourceType, with its relations in context and its
 * attachments in content.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class Resource(
    val description: String? = null,
    val context: Context? = null,
    val content: List<Content>? = null,
    val resourceType: String? = null,
    val date: String? = null
)
