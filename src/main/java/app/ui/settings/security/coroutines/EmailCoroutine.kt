/*
 * Reads the recurring email from the presenter's encryption object and logs through the presenter.
 * It passes the email to onResult only when the email is not null.
 */
package app.ui.settings.security.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation


class EmailCoroutine(
    private val presenter: LoginAndSecurityPresenterImpl,
    private val onResult: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    suspend fun invoke() {

        val returnedEmail = presenter.encryption.recurringEmail
        presenter.logger()
        val message = "Got $returnedEmail email."

        // When the email is null, onResult is never called, so the caller gets no signal in that
        // case.
        if (returnedEmail != null) {
            onResult(returnedEmail)
        }
    }

    /**
     * The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
