/*
 * Holds a bundle of entries plus its metadata and splits the Observation entries into two maps
 * keyed by the first category text, recomputed on each read.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

@Keep
data class DonationResults(
        val entry: List<Entry>? = null,
        val id: String? = null,
        val identifier: Identifier? = null,
        val meta: Meta? = null,
        val resourceType: String? = null,
        val timestamp: String? = null,
        val type: String? = null
) {
    /**
     * Only Observations with id "noLab"; entries lacking a category land under the null key.
     */
    val noLabObservations: Map<String?, List<Entry>>?
        get() = entry
                ?.filter { it.resource?.resourceType == "Observation" && it.resource?.id == "noLab" }
                ?.groupBy { it.resource?.category?.firstOrNull()?.text }

    /**
     * Every other Observation; entries that are not Observations appear in neither map.
     */
    val resultsGroupedByCategory: Map<String?, List<Entry>>?
        get() = entry
                ?.filter { it.resource?.resourceType == "Observation" && it.resource?.id != "noLab" }
                ?.groupBy { it.resource?.category?.firstOrNull()?.text }
}
