/*
 * Loads the results for reportId through ResultsLoadAwait on owner.ioScope and hands them to the
 * presenter; invoking the class as a suspend function of a CoroutineScope runs load.
 */
package app.findings.results

import at.valnetix.blooddonor.app.core.service.results.model.DonationResults
import app.common.result.ScopedResponse
import app.common.result.ValueResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

class ResultsLoader(
    private val presenter: ScopedResponse<Any?, Any?>,
    private val owner: ResultsViewModel,
    private val reportId: String
) : suspend (CoroutineScope) -> Unit {
    suspend fun load() {
        val fetchedResults: ValueResult<DonationResults> = owner.ioScope.async(Dispatchers.Default) {
            ResultsLoadAwait(
                presenter = owner,
                key = reportId
            ).invokeSuspend()
        }.await()
        // A present value goes to presenter.success; a null value completes the presenter with
        // null instead of signalling an error.
        fetchedResults.value?.let {
            presenter.success(it)
        } ?: presenter.complete(null)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }
}
