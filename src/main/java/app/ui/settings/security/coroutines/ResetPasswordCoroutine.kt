package app.ui.settings.security.coroutines

import kotlinx.coroutines.CoroutineScope

import app.common.result.ScopedResponse

class ResetPasswordCoroutine(
    private val holder: ScopedResponse<String, String>,
    private val presenter: LoginAndSecurityPresenterImpl,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        presenter.logger()
        val message = "Got $email email."
        // The address is trimmed before verification; success reaches the holder through the
        // action, a true result marks failure (as in AccountService).
        val result = presenter.userRepository.verifyEmail(
            email.trim(),
            ClearInputAction(holder) as () -> Unit
        )

        if (result.success) {
            holder.exceptionally()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
