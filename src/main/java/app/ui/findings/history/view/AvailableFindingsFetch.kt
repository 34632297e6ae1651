/*
 * Loads the parameter list, passing refresh, from the presenter's resultHistoryRepository cast to
 * ParameterHistoryRepository.
 */
package app.ui.findings.history.view

import app.results.donation.history.ParameterHistoryRepository

class AvailableFindingsFetch(
    private val presenter: LoggingPresenter,
    private val refresh: Boolean
) {
    suspend operator fun invoke() = (presenter.resultHistoryRepository as ParameterHistoryRepository).loadParameterList(refresh)
}
