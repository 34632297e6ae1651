package app.notifications.list

class UpdateCoroutine(
    private val presenter: FindingsPresenter, private val key: String,
) {
    /**
     * Passes the key straight to config.update without switching dispatcher.
     */
    suspend operator fun invoke() {
        presenter.config.update(key)
    }
}
