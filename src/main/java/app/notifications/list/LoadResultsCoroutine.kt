/*
 * Loads the donation results, keeps entries that have related documents and settles parentJob with
 * that list. Between loading and delivery it runs a device check on App.context; when the check
 * comes out true, the job completes with null and a delayed exception is scheduled in GlobalScope.
 * Otherwise the stored deep-link ids are read and removed, and if both are present the matching
 * attachment is searched for and opened through presenter.openResult.
 */
package app.notifications.list

import app.common.Flags
import app.common.result.ScopedResponse
import module.blood.donor.app.core.common.security.SecurityContextHolder as SecurityContext
import module.blood.donor.app.core.common.security.SecurityCheck.INSTANCE as SecurityMonitor
import module.blood.donor.app.core.common.security.SecurityStatusMessage as SecurityState
import app.common.result.ui.launchAfterDelay
import at.valnetix.blooddonor.app.App
import at.valnetix.blooddonor.app.core.service.results.list.model.DonationResultList
import at.valnetix.blooddonor.app.core.service.results.list.model.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.random.Random
import o.f.a.b
import kotlinx.coroutines.CoroutineScope

class LoadResultsCoroutine(
    private val parentJob: ScopedResponse<List<Entry>?, Any?>,
    private val presenter: NotificationsPresenter
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // The repository load runs in ioScope on Dispatchers.Default, and this coroutine suspends
        // until it returns.
        val response = presenter.ioScope.async(Dispatchers.Default) {
            LoadResultsAwaitCoroutine(presenter).invoke()
        }.await()
        val results: DonationResultList? = response.value
        // With no value there is nothing to filter, so the job completes with null and nothing
        // else runs.
        if (results == null) {
            parentJob.complete(null)
            return
        }

        // Keep only entries that have related documents
        val patientResults: List<Entry>? = results.entry?.filter {
            (it.resource?.context?.related?.size ?: 0) > 0
        }

        val app = App.context
        k.a.a.a.m_2.j1(SecurityMonitor)
        val createdMessage = "Created security object with context = $app"
        k.a.a.a.m_2.j1(SecurityMonitor)
        val enabledMessage = "Security measures enabled: ${Flags.enabled}"
        SecurityContext.context = app
        k.a.a.a.m_2.j1(SecurityMonitor)
        val context = SecurityContext.context
        // Device security check; when it triggers, the job completes and a delayed action is scheduled
        val securityPassed = if (context != null) {
            val securityChecker = b(context)
            securityChecker.d(Flags.rootCheckLogging)
            // The result is true only when Flags.enabled and the checker's c() are both true; a
            // null context counts as false.
            Flags.enabled and securityChecker.c()
        } else {
            false
        }
        k.a.a.a.m_2.F0(SecurityMonitor, null, SecurityState(false, securityPassed, securityPassed), 1, null)

        if (securityPassed) {
            // The delay is 3 to 12 seconds: nextInt(10) gives 0..9, so a 4 yields 7, scheduled as
            // 7000 ms.
            val latency = 3 + Random.nextInt(10)
            parentJob.complete(null)
            launchAfterDelay(GlobalScope, latency.toLong() * 1000) {
                throw Exception()
            }
            return
        }

        // A missing key reads as the empty string, which the check below treats as absent.
        val repositoryId = presenter.preferences.getString("deeplink_repoId", "")
        val documentId =
            presenter.preferences.getString("deeplink_docId", "")

        // Both keys are removed before they are used, so the next load does not act on the same
        // link again.
        val edit = presenter.preferences.edit()
        edit.remove("deeplink_repoId")
        edit.remove("deeplink_docId")
        edit.commit()

        // If either id is empty, the filtered list is delivered without opening anything.
        if (documentId == "" || repositoryId == "") {
            parentJob.success(patientResults)
            return
        }
        // The lambda receives the matching url and name and opens them through the presenter.
        val findResult = presenter.loadResultsRepository.findMatchingAttachment(
            patientResults,
            documentId,
            repositoryId
        ) { url, name ->
            presenter.openResult(url, name)
        }

        // When the search does not succeed, parentJob is not settled here.
        if (findResult.success) {
            parentJob.success(patientResults)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
