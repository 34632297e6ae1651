/*
 * Maps a badge response through Gson into the overall status, progress strings and a list of
 * per-badge entries.
 */
package at.valnetix.blooddonor.app.core.service.gamification.retrieve.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a field to its JSON key, so renaming a property leaves the mapped name
 * unchanged.
 */
@Keep
data class BadgeSpecificsModel(
        @SerializedName("badges")
        val badges: List<Badge>,
        @SerializedName("currentProgress")
        val currentProgress: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("totalProgress")
        val totalProgress: String
) {
    /**
     * Point counts and date are nullable, and Gson leaves them null when the JSON omits them or
     * sends null.
     */
    @Keep
    data class Badge(
            @SerializedName("badgeName")
            val badgeName: String,
            @SerializedName("currentPoints")
            val currentPoints: Int?,
            @SerializedName("date")
            val date: String?,
            @SerializedName("totalPoints")
            val totalPoints: Int?
    )
}
