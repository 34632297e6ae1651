/*
 * Runs inside the block passed to the questionnaire repository's processAnswers. When
 * resetIfIncomplete returns false, it reads the expiry time stored under the award service's
 * storeKey, formats it and passes the text to onContinue on the Main dispatcher. invoke ignores
 * its scope.
 */
package app.ui.home.info.coroutines

import app.common.result.ui.formatDateTimeMillis
import app.core.service.storage.secure.SecureStorage
import app.questionnaire.usecase.impl.QuestionnaireUseCase as QuestionnaireRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class QuestionnaireContinueLauncher(
    private val presenter: InfoPresenter,
    private val onContinue: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    internal suspend fun launch() {
        val repository = presenter.questionnaireService as QuestionnaireRepository
        repository.processAnswers {

            // A true result ends the block here, so neither the expiry lookup nor the callback
            // happens.
            if (repository.resetIfIncomplete()) return@processAnswers

            // remoteSource must be a SecureStorage, or this cast throws.
            val secure = presenter.awardService.remoteSource as SecureStorage
            val expiryRaw = secure.getExpiryTime(presenter.awardService.storeKey)
            val formatted = formatDateTimeMillis(expiryRaw)

            withContext(Dispatchers.Main) {
                onContinue(formatted)
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        launch()
    }
}
