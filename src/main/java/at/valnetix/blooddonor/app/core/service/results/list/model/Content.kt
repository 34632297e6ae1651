/*
 * Wraps one nullable Attachment, making up each element of Resource.content.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class Content(
    val attachment: Attachment?
)
