/*
 * Fetches the parameter list on Dispatchers.IO, turns each entry into a SpinnerDisplayModel and
 * passes the list to callback.
 */
package app.ui.findings.history.view

import at.valnetix.blooddonor.app.ui.findings.history.spinner.SpinnerDisplayModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AvailableFindingsLoader(
    private val callback: (List<SpinnerDisplayModel>) -> Unit,
    private val presenter: LoggingPresenter,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend fun load() {
        val parameterList = withContext(Dispatchers.IO) {
            AvailableFindingsFetch(
                presenter = presenter,
                refresh = refresh
            ).invoke()
        }
        // Each entry contributes the code and display of its first coding, so an entry with an
        // empty coding list throws here.
        val retList = parameterList?.entry?.map {
            SpinnerDisplayModel(
                it.resource.code.coding[0].code,
                it.resource.code.coding[0].display
            )
        }
        // A null response still calls back, with an empty list.
        callback(retList ?: arrayListOf())
    }

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }
}
