package at.valnetix.blooddonor.app.core.usecase.user.model

import androidx.annotation.Keep

/**
 * The POJO for user's gender.
 */
@Keep
data class Gender(
    /**
     * The gender text key.
     */
    val text: String,

    /**
     * The gender key.
     */
    val key: String
)
