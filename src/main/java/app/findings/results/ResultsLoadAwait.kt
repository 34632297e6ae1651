package app.findings.results

/** Loads the results stored under [key] through the presenter's results repository. */
internal class ResultsLoadAwait(
    private val presenter: ResultsViewModel,
    private val key: String,
) {
    /**
     * Suspends until the repository returns and passes its result through unchanged.
     */
    suspend fun invokeSuspend() =
        presenter.donationResultsRepository.loadDonationResults(key)
}
