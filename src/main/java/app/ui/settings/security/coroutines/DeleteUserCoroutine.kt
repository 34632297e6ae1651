/*
 * Verifies the session through the user repository's email cache. It completes the ScopedResponse
 * exceptionally when verification succeeds, and with success(null) otherwise.
 */
package app.ui.settings.security.coroutines

import kotlinx.coroutines.CoroutineScope

import app.common.result.ScopedResponse

class DeleteUserCoroutine(
    private val deferred: ScopedResponse<*, *>,
    private val presenter: LoginAndSecurityPresenterImpl
) : suspend (CoroutineScope) -> Unit {

    suspend fun invoke() {
        val result = presenter.userRepository.emailCache.verifySession()

        if (result.success) {
            deferred.exceptionally()
        } else {
            deferred.success(null)
        }
    }

    /**
     * The scope is not used. This override only makes the class launchable as a block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
