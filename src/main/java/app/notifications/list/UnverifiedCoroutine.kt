package app.notifications.list

class UnverifiedCoroutine(
    private val presenter: NotificationsPresenter,
    private val callback: () -> Unit,
) {
    /**
     * Hands callback to router.fetchPatient, which decides when it runs.
     */
    suspend operator fun invoke() {
        presenter.router.fetchPatient(callback)
    }
}
