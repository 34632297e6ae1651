/*
 * Cancels the notification work whose id is stored in preferences under the use case's workTag, if
 * there is one. It then removes that entry with a synchronous commit.
 */
package app.questionnaire.usecase.impl

import androidx.core.content.edit
import app.common.result.ui.runSuspendCatching

internal class ClearPreviousNotificationCoroutine(
    private val useCase: QuestionnaireUseCaseImpl,
) {

    suspend operator fun invoke() {
       useCase.preferences.getString(useCase.workTag, null)?.let { notificationId ->
           with(useCase) {
               runSuspendCatching {
                   ClearNotificationCoroutine(this, notificationId).invoke()
               }
           }
       }

        // This runs even when no id was stored.
        useCase.preferences.edit(commit = true) {
            remove(useCase.workTag)
        }
    }
}
