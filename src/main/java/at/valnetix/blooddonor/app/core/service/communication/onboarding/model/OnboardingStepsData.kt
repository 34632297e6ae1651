package at.valnetix.blooddonor.app.core.service.communication.onboarding.model

import androidx.annotation.Keep
import gamification.definition.DefinitionKey
import com.google.gson.annotations.SerializedName

/**
 * User's onboarding steps parsed from the backend.
 */
@Keep
data class OnboardingStepsData(
    @SerializedName("onboarded")
    val completed: Boolean,
    val steps: List<OnboardingStep>
) : DefinitionKey
