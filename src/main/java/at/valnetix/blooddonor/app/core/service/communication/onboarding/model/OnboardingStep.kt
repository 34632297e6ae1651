package at.valnetix.blooddonor.app.core.service.communication.onboarding.model

import androidx.annotation.Keep
import gamification.definition.Definition
import com.google.gson.annotations.SerializedName

/**
 * User's onboarding step parsed from the backend.
 */
@Keep
data class OnboardingStep(
    @SerializedName("step")
    override val name: String,
    override val status: String,
    val interactive: Boolean
) : Definition {
    /**
     * Only the exact, case-sensitive status "completed" counts as done; any other value means not
     * done.
     */
    fun done() = status == "completed"
}
