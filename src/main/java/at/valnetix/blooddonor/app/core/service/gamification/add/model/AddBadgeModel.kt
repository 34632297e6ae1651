package at.valnetix.blooddonor.app.core.service.gamification.add.model

import androidx.annotation.Keep
import o.e.e.r0.b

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
