/*
 * Reads the expiry time stored under the repository's storeKey in its remote source, treated as
 * SecureStorage, and passes it to onValidity.
 */
package app.ui.questionnaire

import app.core.service.storage.secure.SecureStorage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ValidityAction(
    private val presenter: QuestionnairePresenterBase,
    private val onValidity: (Long) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        presenter.repository.let { repo ->
            onValidity(
                (repo.remoteSource as SecureStorage).getExpiryTime(repo.storeKey)
            )
        }
    }

    /**
     * The scope is ignored; launching it as a coroutine body runs the same read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
