package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

/**
 * Representation of interpretation of blood result.
 */
@Keep
data class Interpretation(

    /**
     * Text interpretation of blood result.
     */
    val text: String? = null
)
