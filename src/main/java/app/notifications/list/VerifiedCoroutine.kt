package app.notifications.list

class VerifiedCoroutine(
    private val presenter: NotificationsPresenter,
    private val callback: () -> Unit,
) {
    /**
     * Hands callback to router.verifiedNotify, which decides when it runs.
     */
    suspend operator fun invoke() {
        presenter.router.verifiedNotify(callback)
    }
}
