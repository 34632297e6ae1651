package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

/**
 * Meta data.
 */
@Keep
data class Meta(

    /**
     * Last update.
     */
    val lastUpdated: String? = null
)
