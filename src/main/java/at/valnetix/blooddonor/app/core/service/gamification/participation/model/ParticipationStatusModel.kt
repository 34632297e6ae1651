/*
 * Carries one participation value as a string, which Gson reads from the JSON key
 * gamificationParticipation.
 */
package at.valnetix.blooddonor.app.core.service.gamification.participation.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ParticipationStatusModel(
        @SerializedName("gamificationParticipation")
        val gamificationParticipation: String
)
