/*
 * Calls resetIfIncomplete on IO and keeps the result. It then reads and formats the stored expiry
 * time on IO, and calls onContinue on Main only when that first result was true. Here a true
 * result continues, which is the opposite of the launcher above.
 */
package app.ui.home.info.coroutines

import app.common.result.ui.formatDateTimeMillis
import app.core.service.storage.secure.SecureStorage
import app.questionnaire.usecase.impl.QuestionnaireUseCase as QuestionnaireRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class QuestionnaireDoneHandler(
    private val presenter: InfoPresenter,
    private val onContinue: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    internal suspend fun handle() {
        val isComplete =
            withContext(Dispatchers.IO) {
                (presenter.questionnaireService as QuestionnaireRepository).resetIfIncomplete()
            }

        // The expiry is read and formatted even when isComplete is false; in that case the text is
        // dropped.
        val expiryFormatted =
            withContext(Dispatchers.IO) {
                val secure = presenter.awardService.remoteSource as SecureStorage
                val expiryRaw = secure.getExpiryTime(presenter.awardService.storeKey)
                formatDateTimeMillis(expiryRaw)
            }
        // Runs only after both IO steps have finished in order.
        if (isComplete) {
            withContext(Dispatchers.Main) {
                onContinue(expiryFormatted)
            }
        }
    }

    /**
     * The scope argument is not used; invoking the handler simply runs handle.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        handle()
    }
}
