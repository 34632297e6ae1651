package app.ui.settings.security.coroutines

import kotlinx.coroutines.CoroutineScope

import app.common.result.BooleanResult
import app.common.result.ScopedResponse
import app.common.result.ui.isValidEmail

class ResetEmailCoroutine(
    private val holder: ScopedResponse<String, String>,
    private val presenter: LoginAndSecurityPresenterImpl,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        presenter.logger()
        val message = "Got $email email."
        val repository = presenter.userRepository
        // Validation and the service call both use the trimmed address, so surrounding whitespace
        // neither fails validation nor reaches the service.
        val trimmedEmail = email.trim()
        val action = ClearDialogInputAction(holder) as () -> Unit
        // An invalid address is reported as success without contacting the service
        val result = if (trimmedEmail.isValidEmail) {
            repository.emailCache.requestEmailChange(trimmedEmail, action)
        } else {
            repository.logger()
            BooleanResult(true)
        }

        // A true result marks failure (as in AccountService), including the invalid-address path:
        // the holder takes its exceptional path; success came through the action.
        if (result.success) {
            holder.exceptionally()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
