/*
 * Cancels the scheduled notification work whose id is notificationId, using the use case's
 * scheduler.
 */
package app.questionnaire.usecase.impl

internal class ClearNotificationCoroutine(
    private val useCase: QuestionnaireUseCaseImpl,
    private val notificationId: String,
) {

    suspend operator fun invoke() {
       useCase.notificationWorkScheduler.cancelWork(notificationId)
    }
}
