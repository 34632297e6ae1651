package app.ui.settings.security.coroutines

import app.common.result.ScopedResponse

class ResetPasswordCoroutine(
    private val holder: ScopedResponse<String, String>,
    private val presenter: LoginAndSecurityPresenter,
    private val email: String
) {

    suspend operator fun invoke() {
        presenter.logger()
        val message = "Got $email email."
        // The address is trimmed before verification; holder emits only when the result reports
        // success.
        val result = presenter.userRepository.verifyEmail(
            email.trim(),
            ClearInputAction(holder)
        )

        if (result.success) {
            holder.success(null)
        }
    }
}
