/*
 * Declares the donation-result loads, each wrapped in a result type, and a search of result
 * entries that reports its match through a callback.
 */
package app.results.donation

import app.common.result.BooleanResult
import app.common.result.ValueResult
import app.results.ResultsCache
import at.valnetix.blooddonor.app.core.service.results.list.model.DonationResultList
import at.valnetix.blooddonor.app.core.service.results.list.model.Entry
import at.valnetix.blooddonor.app.core.service.results.model.DonationResults

/**
 * The donation results: the list, one result, and the entry whose attachment matches a deep link.
 */
interface DonationResultsSource : ResultsCache {
    /**
     * The list may be null; a match arrives through onFound, whose url may be null, while the
     * BooleanResult carries the outcome.
     */
    suspend fun findMatchingAttachment(
        list: List<Entry>?,
        receivedFilter: String,
        rhesusFilter: String,
        onFound: (url: String?, text: String) -> Unit,
    ): BooleanResult

    suspend fun loadDonationResults(resultId: String): ValueResult<DonationResults>

    suspend fun loadDonationResultList(): ValueResult<DonationResultList>
}
