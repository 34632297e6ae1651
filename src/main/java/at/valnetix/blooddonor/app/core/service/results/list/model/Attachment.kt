/*
 * Pairs an optional URL with an optional title; neither has a default.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class Attachment(
    val url: String?,
    val title: String?
)
