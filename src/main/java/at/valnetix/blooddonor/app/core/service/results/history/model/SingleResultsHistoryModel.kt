/*
 * Pairs one result Code with its list of HistoryData points and a list of ReferenceRange values.
 */
package at.valnetix.blooddonor.app.core.service.results.history.model

import androidx.annotation.Keep
import at.valnetix.blooddonor.app.core.service.results.model.Code
import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange

@Keep
data class SingleResultsHistoryModel(
        val code: Code,
        val `data`: List<HistoryData>,
        val referenceRange: List<ReferenceRange>
)
