/*
 * Trims the email and passes it to the presenter's client for verification, then calls
 * exceptionally on the ScopedResponse only when the result reports success.
 */
package app.ui.reset

import app.common.result.ScopedResponse
import kotlinx.coroutines.CoroutineScope

internal class ResetPasswordRequestedCoroutine(private val scope: ScopedResponse<String, String>, private val dependencies: ResetPasswordPresenterImpl, private val email: String) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        val result = dependencies.client.verifyEmail(
            email.trim(),
            AsyncCancelAction(scope)
        )
        if (result.success) {
            scope.exceptionally()
        }

    }

    /**
     * The CoroutineScope argument is unused; it shadows the scope property here.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
