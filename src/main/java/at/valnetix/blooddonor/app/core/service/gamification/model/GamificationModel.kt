/*
 * Holds gamification state: status and progress as strings, badges split into special and
 * recurring lists, and a count of achieved recurring badges. For example, status "2" gives
 * nextLevel "3".
 */
package at.valnetix.blooddonor.app.core.service.gamification.model

import androidx.annotation.Keep

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem

@Keep
data class GamificationModel(
        val status: String,
        val currentProgress: String,
        val totalProgress: String,
        val specialBadges: List<BadgeDetailsItem>,
        val recurringBadges: List<BadgeDetailsItem>,
        val achievedRecurringCount: Int
) {
    // Level following the current status; any other status yields "5".
    val nextLevel: String
        get() = when (status) {
            "Start" -> "1"
            "1" -> "2"
            "2" -> "3"
            "3" -> "4"
            else -> "5"
        }
}
