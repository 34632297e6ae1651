/*
 * Loads a report's attachment in the given language from owner's labResultsRepository.
 */
package app.findings.results

class ReportFetcher(
    private val owner: ResultsViewModel,
    private val reportId: String,
    private val language: String
) {
    suspend operator fun invoke() = owner.labResultsRepository.loadResultAttachment(
        reportId,
        language
    )
}
