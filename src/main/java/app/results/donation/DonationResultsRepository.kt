/*
 * Serves single donation results and the result list, reading each from the runtime cache first
 * and fetching from the remote results service on a miss. Every successful read is written back
 * with a fresh ten-minute lifetime, so cache hits are stored again too. A separate search picks a
 * list entry by its attachment URL and reports it through a callback. All three return a flag that
 * is false on success and true when nothing was found.
 */
package app.results.donation

import app.common.result.BooleanResult
import app.common.result.ValueResult
import app.common.result.cache.RuntimeCache
import app.communication.results.ResultsServiceImpl
import app.core.service.storage.runtime.RuntimeStorageService
import at.valnetix.blooddonor.app.core.service.results.list.model.Entry
import at.valnetix.blooddonor.app.core.service.results.list.model.DonationResultList
import at.valnetix.blooddonor.app.core.service.results.model.DonationResults
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Implementation of [DonationResultsSource] that knows to fetch both single and list version
 * of a donation result.
 */
class DonationResultsRepository(
    override val resultsCache: RuntimeStorageService,
    private val remoteApi: ResultsServiceImpl
) : DonationResultsSource, RuntimeCache {

    companion object {}

    override suspend fun findMatchingAttachment(
        list: List<Entry>?,
        receivedFilter: String,
        rhesusFilter: String,
        onFound: (url: String?, text: String) -> Unit,
    ): BooleanResult {

        // Keeps entries whose first attachment URL contains both filters and takes the last match;
        // the mapNotNull passes every element through unchanged. A null list or no match gives
        // null, and a missing URL counts as no match.
        val rhzEntry = list?.filter { item ->
            val attachmentUrl = item.resource?.content?.firstOrNull()?.attachment?.url

            attachmentUrl?.contains(receivedFilter) == true &&
                    attachmentUrl?.contains(rhesusFilter) == true
        }?.mapNotNull { filteredItem ->
            filteredItem
        }?.lastOrNull()

        return when (rhzEntry != null) {
            true -> {
                val url = rhzEntry.resource?.content?.firstOrNull()?.attachment?.url
                val title = rhzEntry.resource?.description ?: ""
                val dateTime = rhzEntry.resource?.date

                val rhzDateTime = dateTime?.let {
                    // The offset is parsed but dropped, so the shown day is the one written in the
                    // string, not converted to the device zone. A string not in this pattern
                    // throws DateTimeParseException here.
                    LocalDateTime.parse(
                        dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                    ).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                } ?: ""

                onFound(
                    url,
                    "$title $rhzDateTime"
                )

                BooleanResult(false)
            }
            else -> BooleanResult(true)
        }
    }

    override suspend fun loadDonationResults(resultId: String): ValueResult<DonationResults> {
        val key = "result-$resultId"

        val results = key.toCachedOrNull<DonationResults>()
            ?: remoteApi.retrieveResult(resultId)

        return when (results != null) {
            true -> {
                key.toCached(results, timeToLive = Duration.ofMinutes(10))

                ValueResult(false, results)
            }
            else -> ValueResult(true)
        }
    }

    override suspend fun loadDonationResultList(): ValueResult<DonationResultList> {
        val key = "results"

        val results = key.toCachedOrNull<DonationResultList>()
            ?: remoteApi.retrieveResultsDocument()

        return when (results != null) {
            true -> {
                key.toCached(results, timeToLive = Duration.ofMinutes(10))

                ValueResult(false, results)
            }
            else -> ValueResult(true)
        }
    }
}
