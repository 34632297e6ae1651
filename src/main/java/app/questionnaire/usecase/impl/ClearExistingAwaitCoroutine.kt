/*
 * Clears a previously stored questionnaire. If the answer store's remote source holds the store
 * key, it clears the cached value and deletes that key's files. It then removes the completion
 * entries from preferences and clears all answers in one synchronous commit, and calls onComplete.
 */
package app.questionnaire.usecase.impl

import androidx.core.content.edit
import app.common.result.BooleanResult
import java.util.logging.Level

internal class ClearExistingAwaitCoroutine(
    private val useCase: QuestionnaireUseCaseImpl,
    private val onComplete: () -> Unit,
) {

    suspend operator fun invoke(): BooleanResult {
        useCase.logger()
        return runCatching {
            if (useCase.answerStore.remoteSource.hasKey(useCase.answerStore.storeKey)) {
                useCase.answerStore.logger()
                useCase.answerStore.putCached(useCase.answerStore.storeKey, null)
                useCase.answerStore.remoteSource.deleteKeyFiles(*arrayOf(useCase.answerStore.storeKey))
            }

            useCase.preferences.edit(commit = true) {
                remove("completed-questionnaire")
                remove("q-id-for-completed")
                remove("questionnaireVersion-key")
                remove("f-answer-time")
                useCase.clearAllAnswers()
            }

            useCase.logger()
            onComplete()
            BooleanResult(false)
        }.getOrElse { ex ->
            if (ex is Exception) {
                useCase.logger().log(Level.SEVERE, "Could not delete old questionnaire.")
                return BooleanResult(true)
            } else {
                throw ex
            }
        }
    }
}
