/*
 * Pairs a date string with a ValueQuantity as one immutable data value.
 */
package at.valnetix.blooddonor.app.core.service.results.history.model

import androidx.annotation.Keep
import at.valnetix.blooddonor.app.core.service.results.model.ValueQuantity

@Keep
data class HistoryData(
        val date: String,
        val valueQuantity: ValueQuantity
)
