package at.valnetix.blooddonor.app.core.usecase.tutorial.model

import androidx.annotation.Keep

/**
 * The tutorial model.
 */
@Keep
data class Tutorial(
    /**
     * Tutorial version.
     */
    val version: String,

    /**
     * Tutorial steps.
     */
    val steps: List<TutorialItem>
)
