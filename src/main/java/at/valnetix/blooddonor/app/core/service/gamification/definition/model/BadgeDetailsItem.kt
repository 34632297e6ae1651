package at.valnetix.blooddonor.app.core.service.gamification.definition.model

import android.graphics.Bitmap
import androidx.annotation.Keep
import at.valnetix.blooddonor.app.core.service.gamification.retrieve.model.BadgeSpecificsModel
import gamification.reward.RewardType

/**
 * Data class to set the description of the badges to be retrieved
 */
@Keep
data class BadgeDetailsItem (
    val active: String,
    val badgeName: String,
    val badgeType: RewardType,
    // Not in the JSON handed to the details (they draw contentString): Gson cannot reflect into a Bitmap here.
    @Transient val content: Bitmap?,
    val contentString: String,
    val contentType: String,
    val description: String,
    val highlightsPrimary: String,
    val highlightsSecondary: String,
    val size: String,
    val title: String,
    val badgeSpecifics: BadgeSpecificsModel.Badge?
){
    fun isCompleted(): Boolean{
        // A special badge counts as completed once its date is set.
        return if(badgeType == RewardType.SPECIAL){
            badgeSpecifics?.date != null
        }else{
            // Other types are not completed if badgeSpecifics, totalPoints or currentPoints is null. A total
            // of 0 counts as completed; otherwise 5 of 5 completes, 4 of 5 does not.
            if(badgeSpecifics?.totalPoints == 0) true
            else{
                val current = badgeSpecifics?.currentPoints
                val total = badgeSpecifics?.totalPoints
                current != null && total != null && current >= total
            }
        }
    }

}
