/*
 * Fetches the donation result list through the presenter's loadResultsRepository and returns its
 * ValueResult unchanged to the caller.
 */
package app.notifications.list

import app.common.result.ValueResult
import at.valnetix.blooddonor.app.core.service.results.list.model.DonationResultList

class LoadResultsAwaitCoroutine(private val presenter: NotificationsPresenter) {
    suspend operator fun invoke(): ValueResult<DonationResultList> {
        return presenter.loadResultsRepository.loadDonationResultList()
    }
}
