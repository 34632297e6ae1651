/*
 * Declares the suspend, nullable loads of the lab parameter list and of one parameter's history,
 * addressed by its code, with ResultsCache for keyed caching.
 */
package app.results.donation.history

import app.results.ResultsCache
import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterHistoryFromBackend
import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterListFromBackend

/**
 * The lab parameters of the results history: the list of parameters and one parameter's history.
 */
interface ResultsHistorySource : ResultsCache {
    suspend fun loadParameterList(useCache: Boolean): ParameterListFromBackend?

    suspend fun loadParameterHistory(code: String): ParameterHistoryFromBackend?
}
