/*
 * Gson fills this shape from the response: the "array" key holds a list of entries, each giving a
 * badge's texts, type, size and active field as raw strings.
 */
package at.valnetix.blooddonor.app.core.service.gamification.definition.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

/**
 * Model to get the badge descriptions from the API call
 */
@Keep
data class BadgeDefinitionFromBackend(
    @b("array")
    val array: List<Array>
) {
    /**
     * Within this class, Array names this nested entry type rather than Kotlin's Array, so
     * List<Array> above is a list of entries.
     */
    @Keep
    data class Array(
        @b("active")
        val active: String,
        @b("badgeName")
        val badgeName: String,
        @b("badgeType")
        val badgeType: String,
        @b("content")
        val content: String,
        @b("contentType")
        val contentType: String,
        @b("description")
        val description: String,
        @b("highlightsPrimary")
        val highlightsPrimary: String,
        @b("highlightsSecondary")
        val highlightsSecondary: String,
        @b("size")
        val size: String,
        @b("title")
        val title: String
    )
}
