package at.valnetix.blooddonor.app.core.usecase.tutorial.model

import androidx.annotation.Keep

/**
 * The POJO for the tutorial item.
 */
@Keep
data class TutorialItem(
    /**
     * The image name of the tutorial step.
     */
    val imageName: String,

    /**
     * Main Title of tutorial step.
     */
    val title: String,

    /**
     * Step description for users.
     */
    val description: String
)
