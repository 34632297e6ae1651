/*
 * Fetches the donation result list through the presenter's loadResultsRepository and returns its
 * ValueResult as is.
 */
package app.notifications.list

import app.common.result.ValueResult
import at.valnetix.blooddonor.app.core.service.results.list.model.DonationResultList

class OpenResultAwaitCoroutine(private val presenter: FindingsPresenter) {
    suspend operator fun invoke(): ValueResult<DonationResultList> {
        return presenter.loadResultsRepository.loadDonationResultList()
    }
}
