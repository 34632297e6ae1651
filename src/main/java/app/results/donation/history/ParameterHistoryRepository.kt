/*
 * Loads the real-time parameter lists and the history of one parameter code. It reads the runtime
 * cache first unless told not to, falls back to the results history service, and caches whatever
 * was read without a lifetime argument. The lists are then collapsed into one, returned as a copy
 * of the first list with the merged entries.
 */
package app.results.donation.history

import app.common.result.ui.execute
import app.core.service.storage.runtime.RuntimeStorageService
import app.patient.photo.PatientService
import app.results.history.ResultsHistoryService
import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterHistoryFromBackend
import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterListFromBackend
import kotlinx.coroutines.runBlocking

/**
 * Implementation of [ResultsHistorySource] that knows to fetch both single and list version
 * of a real time parameter list.
 */
class ParameterHistoryRepository(
    override val resultsCache: RuntimeStorageService,
    private val parameterApi: ResultsHistoryService,
    private val store: PatientService
) : ResultsHistorySource {

    companion object {}

    override suspend fun loadParameterList(useCache: Boolean): ParameterListFromBackend? {
        val parameterStatus = "rt-results"
        var results: List<ParameterListFromBackend>? = null
        if (useCache) {
            results = parameterStatus.toCachedOrNull()
        }
        if (results == null) {
            results = parameterApi.retrieveHistoryItems()
        }

        results?.let {
            parameterStatus.toCached(it)
        }

        // merges the entries of all lists by code, entries of the selected system win
        return results?.let { items ->
            execute {
                val sysId = runBlocking { store.getSelectedSystemId() }
                val map = linkedMapOf<String, ParameterListFromBackend.Entry>()
                for (p in items) {
                    for (e in p.entry.orEmpty()) {
                        // Only the first coding of each entry decides its key; an empty coding
                        // list throws here.
                        val coding =
                            e.resource.code.coding[0] as ParameterListFromBackend.Entry.Resource.Code.Coding
                        val existing = map[coding.code]
                        // Example: take lists for systems A then B, with B selected. A's entry for
                        // code X goes in first, then B's replaces it; with A selected, B's X is
                        // skipped. The map keeps each code where it was first inserted.
                        if (existing == null || p.id == sysId) {
                            map[coding.code] = e
                        }
                    }
                }
                val list = ArrayList<ParameterListFromBackend.Entry>()
                for (v in map.values) {
                    list.add(v)
                }
                // The id and other fields come from the first list, whatever system is selected.
                items[0].copy(entry = list)
            }
        }
    }

    override suspend fun loadParameterHistory(code: String): ParameterHistoryFromBackend? {
        val results = code.toCachedOrNull<ParameterHistoryFromBackend>()
            ?: parameterApi.retrieveHistoryData(code)

        results?.let {
            code.toCached(it)
        }

        return results
    }
}
