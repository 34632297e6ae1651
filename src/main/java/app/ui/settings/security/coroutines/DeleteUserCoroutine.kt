package app.ui.settings.security.coroutines

import app.common.result.ScopedResponse

class DeleteUserCoroutine(
    private val deferred: ScopedResponse<*, *>,
    private val presenter: LoginAndSecurityPresenter
) {

    /**
     * Clears the cached email; either outcome completes deferred.
     */
    suspend fun invoke() {
        val result = presenter.userRepository.emailCache.delete()

        if (result.success) {
            deferred.exceptionally()
        } else {
            deferred.success(null)
        }
    }

}
