package app.gamification

/** Fetches the fitness status for [time] through the presenter's badge storage. */
internal class BadgeCacheAwait(
    private val presenter: GamificationPresenterImpl,
    private val time: Long,
) {
    /**
     * BadgesLoadCoroutine makes this same call with the current epoch milliseconds.
     */
    suspend fun invokeSuspend() = presenter.badgeStorage.fetchFitnessStatus(time)
}
