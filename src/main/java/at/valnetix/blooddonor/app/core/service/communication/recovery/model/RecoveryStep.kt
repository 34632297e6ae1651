package at.valnetix.blooddonor.app.core.service.communication.recovery.model

import androidx.annotation.Keep
import gamification.definition.Definition
import com.google.gson.annotations.SerializedName

@Keep
data class RecoveryStep(
    @SerializedName("step")
    override val name: String,
    override val status: String,
    val interactive: Boolean
) : Definition {
    /**
     * Only the exact, case-sensitive status "completed" counts as done.
     */
    fun done() = status == "completed"
}
