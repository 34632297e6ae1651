/*
 * Reloads the donation results, keeps entries with related documents and consumes the stored
 * deep-link repository and document ids to find a matching attachment. No data is passed on: each
 * path that settles parentJob does so with complete(null).
 */
package app.notifications.list

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.results.list.model.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

class OpenResultCoroutine(
    private val parentJob: ScopedResponse<Unit, Any?>,
    private val presenter: FindingsPresenter
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        val response = presenter.ioScope.async(Dispatchers.Default) {
            OpenResultAwaitCoroutine(presenter).invoke()
        }.await()
        val results = response.value
        // Without a value there is nothing to open, so the job ends at once.
        if (results == null) {
            parentJob.complete(null)
            return
        }
        // Keep only entries that have related documents
        val patientResults: List<Entry>? = results.entry?.filter {
            val related = it.resource?.context?.related
            (related?.size
                ?: 0) > 0
        }
        val repositoryId = presenter.preferences.getString("deeplink_repoId", "")
        val documentId =
            presenter.preferences.getString("deeplink_docId", "")
        // The ids are cleared before the lookup, so a later run does not reopen the same link.
        val edit = presenter.preferences.edit()
        edit.remove("deeplink_repoId")
        edit.remove("deeplink_docId")
        edit.commit()
        // An empty id means no deep link is pending, and the job ends without a search.
        if (documentId == "" || repositoryId == "") {
            parentJob.complete(null)
            return
        }
        // The match callback ignores the url and name and only completes the job.
        val findResult = presenter.loadResultsRepository.findMatchingAttachment(
            patientResults,
            documentId,
            repositoryId
        ) { _, _ ->
            parentJob.complete(null)
        }
        if (findResult.success) {
            parentJob.complete(null)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
