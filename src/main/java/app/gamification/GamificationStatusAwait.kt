package app.gamification

/** Reads the participation status through the presenter's data source. */
internal class GamificationStatusAwait(
    private val presenter: GamificationPresenterImpl,
) {
    /**
     * Callers treat only the exact string "true" as enabled.
     */
    suspend fun invokeSuspend(): String? = presenter.gamificationRepository.getCachedParticipationStatus()
}
