package app.notifications.list

import app.common.result.DataResult
import at.valnetix.blooddonor.app.core.service.results.list.model.DonationResultList

class OpenResultAwaitCoroutine(private val presenter: FindingsPresenter) {
    /**
     * Callers treat a null value as nothing loaded and stop there.
     */
    suspend operator fun invoke(): DataResult<DonationResultList?> {
        return presenter.loadResultsRepository.loadDonationResultList()
    }
}
