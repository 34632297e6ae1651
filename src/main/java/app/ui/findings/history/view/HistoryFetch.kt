/*
 * Loads the history of one parameter code from the presenter's resultHistoryRepository cast to
 * ParameterHistoryRepository.
 */
package app.ui.findings.history.view

import app.results.donation.history.ParameterHistoryRepository

class HistoryFetch(
    private val presenter: LoggingPresenter,
    private val code: String
) {
    suspend operator fun invoke() = (presenter.resultHistoryRepository as ParameterHistoryRepository).loadParameterHistory(code)
}
