/*
 * Holds the backend's recovery progress, with the JSON "recovered" flag read as completed, plus
 * its RecoveryStep list.
 */
package at.valnetix.blooddonor.app.core.service.communication.recovery.model

import androidx.annotation.Keep
import gamification.definition.DefinitionKey
import com.google.gson.annotations.SerializedName

@Keep
data class RecoveryStepsData(
    @SerializedName("recovered")
    val completed: Boolean,
    val steps: List<RecoveryStep>
) : DefinitionKey
