/*
 * Wraps one optional Resource, forming one element of DonationResultList.entry.
 */
package at.valnetix.blooddonor.app.core.service.results.list.model

import androidx.annotation.Keep

@Keep
data class Entry(
    val resource: Resource? = null
)
