package at.valnetix.blooddonor.app.core.service.gamification.add.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

/**
 * Model for add badges api call
 */
@Keep
data class AddBadgeModel(
    @b("date")
    val date: String,
    @b("id")
    val id: String
)
