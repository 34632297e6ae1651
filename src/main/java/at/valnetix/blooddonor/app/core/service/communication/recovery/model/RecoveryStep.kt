/*
 * Models one recovery step from the backend, whose name arrives under JSON key "step", and answers
 * Definition's getters with it.
 */
package at.valnetix.blooddonor.app.core.service.communication.recovery.model

import androidx.annotation.Keep
import gamification.definition.Definition
import com.google.gson.annotations.SerializedName

@Keep
data class RecoveryStep(
    @SerializedName("step")
    @get:JvmName("stepName") val name: String,
    @get:JvmName("stepStatus") val status: String,
    val interactive: Boolean
) : Definition {
    /**
     * Exact, case-sensitive match, so any other status counts as not done.
     */
    fun done() = status == "completed"

    /** [Definition]'s getters, a Java interface's, answer with the properties above. */
    override fun getName() = name

    override fun getStatus() = status
}
