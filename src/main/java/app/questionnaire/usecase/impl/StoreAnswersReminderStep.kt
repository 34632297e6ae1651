package app.questionnaire.usecase.impl

import androidx.core.content.edit
import app.common.result.ui.runSuspendCatching
import app.schedule.NotificationScheduler
import at.valnetix.blooddonor.app.R
import at.valnetix.blooddonor.app.core.service.schedule.data.NotificationData
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Clears the stored answers, then hands the questionnaire notification either to the
 * scheduler (non-zero delay) or to the notification store (zero delay) and keeps the
 * resulting work id in the preferences.
 */
internal class StoreAnswersReminderStep(
    private val owner: QuestionnaireUseCaseImpl,
    private val delay: Ref.ObjectRef<Duration>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /** Run as the handler StoreAnswersBlock registers for the incomplete answers state. */
    override suspend fun invoke(state: Any?) = run(owner) { delay.element }

    suspend fun run(useCase: QuestionnaireUseCaseImpl, delayProvider: () -> Duration) {
        useCase.clearAllAnswers()
        // A null result ends the step after the answers are already cleared, so no work id is
        // written.
        val duration = runSuspendCatching { delayProvider() } ?: return

        // A zero delay stores the notification directly instead of scheduling work, so no work id
        // exists.
        val scheduleWorkId = if (!duration.isZero) {
            useCase.notificationWorkScheduler.scheduleNotification(
                NotificationData(
                    id = useCase.notificationId,
                    message = useCase.context.getString(R.string.android_notification_content_questionnaire),
                    dismissAfter = Duration.ofMinutes(15L)
                ),
                duration
            )
        } else {
            useCase.notificationWorkScheduler.store(
                store = useCase.notificationWorkScheduler.store,
                id = useCase.notificationId,
                title = useCase.context.getString(R.string.android_notification_content_questionnaire),
                timeout = Duration.ofMinutes(15L)
            )
            null
        }

        // commit = true writes synchronously. A null id removes the key, which drops any earlier
        // work id.
        useCase.preferences.edit(commit = true) {
            putString(useCase.workTag, scheduleWorkId as String?)
        }
    }
}
