/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and turns them into app work. A
 * push is handled only while the app may post notifications. Unless Flags.enabled is set, the push
 * is stored through SaveMessageJob on the IO scope. On the UI scope, its notification part is
 * shown and its link values are written to SharedPreferences. A new token goes to the patient use
 * case through a ServiceJobLauncher unless the initial-launch preference is set. Collaborators
 * come from Koin injection and resolve lazily on first use.
 */
package at.valnetix.blooddonor.app.core.service.firebase

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import app.common.Flags
import app.logging.api.Logging
import app.logging.api.d
import app.common.result.ui.runSuspendCatching
import app.notifications.NotificationListService2 as NotificationListService
import at.valnetix.blooddonor.app.core.settings.Settings
import app.core.usecase.patient.PatientUseCase as DeviceRegistrationUseCase
import app.core.usecase.patient.PatientUseCaseImpl
import app.di.QualifierKeys
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.common.showNotification
import app.device.activation.DeviceActivationRepository
import app.di.providers.ServiceJobLauncher

class OrkMessagingService : FirebaseMessagingService(), Logging {
    private val context by inject<Context>()
    /**
     * This scope is nullable: when it is null, message saving and token forwarding are both
     * skipped without notice, since each goes through ?.launch.
     */
    private val applicationScope: CoroutineScope? by inject<CoroutineScope>(qualifier = QualifierKeys.ioKey)
    private val messageScope by inject<CoroutineScope>(qualifier = QualifierKeys.uiKey)
    val appSettings = inject<Settings>()
    val tokenRegistrar: DeviceRegistrationUseCase? by inject<DeviceRegistrationUseCase>()
    private val preferences by inject<SharedPreferences>()
    val notificationHelper by inject<NotificationListService>()
    /** Sends a new FCM token to the server as the device's firebase id. */
    internal val deviceRegistrar = inject<DeviceActivationRepository>()

    override fun onMessageReceived(message: RemoteMessage) {
        logger.d { "Push message received: $message" }
        // When the user has turned notifications off, the whole message is dropped: nothing is
        // saved, shown or written to preferences.
        if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {

            if (!Flags.enabled) {
                // This job runs apart from the UI-scope work below, so the save and the
                // notification can finish in either order.
                applicationScope?.launch { runSuspendCatching { message.saveMessage() } }
            }

            messageScope.launch {
                // show notification in standard system UI
                with(message) {
                    notification?.let {
                        // nextInt(1000) gives an id from 0 to 999, drawn from a generator seeded
                        // with the current time.
                        val id = Random(System.currentTimeMillis()).nextInt(1000)
                        notificationHelper.showNotification(
                            id,
                            it.body ?: "Notification body",
                            title = it.title ?: "Notification title"
                        )
                    }
                }

                // persist deeplinks
                message.data?.let { data ->
                    with(preferences.edit()) {
                        if (data.containsKey(DATA_PUSH_LINK))
                        // A missing key leaves any earlier deeplink in place.
                        putString(KEY_NOTIFICATION_DEEPLINK, data[DATA_PUSH_LINK])

                        // The external link follows the same rule as the plain link, but the flag
                        // below is reset on every message that has data.
                        if (data.containsKey(DATA_PUSH_EXTERNAL_LINK))
                        putString(
                            KEY_NOTIFICATION_EXTERNAL_DEEPLINK,
                            data[DATA_PUSH_EXTERNAL_LINK]
                        )

                        // reset deeplink flag
                        putBoolean(KEY_DEEP_LINK_TOPIC, false)

                        // commit writes synchronously, so the values are stored before this
                        // coroutine continues.
                        commit()
                    }
                }

            }
        }
    }

    private suspend fun RemoteMessage.saveMessage() = SaveMessageJob(
        context,
        this@saveMessage
    ).execute()

    override fun onNewToken(token: String) {
        applicationScope?.launch {
            // The default is false, so a device that never wrote this key forwards the token.
            val initialAppLaunch = preferences.getBoolean(KEY_INITIAL_APP_LAUNCH, false)
            logger.d { "New token received" }
            // The token is forwarded only through the concrete PatientUseCaseImpl; any other
            // implementation, or a null injection, makes the cast yield null and the token is
            // dropped.
            if (!initialAppLaunch) {
                (tokenRegistrar as? PatientUseCaseImpl)?.verifiedNotify(ServiceJobLauncher(this@OrkMessagingService, token))
            }
        }
    }

    companion object {
        /** The scope the service's background jobs run in (ServiceJobLauncher launches there). */
        @JvmStatic
        fun coroutineScopeOf(service: OrkMessagingService): CoroutineScope? = service.applicationScope

        private const val KEY_INITIAL_APP_LAUNCH = "initial-app-launch-key"
        private const val DATA_PUSH_LINK = "link"
        private const val DATA_PUSH_EXTERNAL_LINK = "externalLink"
        private const val KEY_NOTIFICATION_DEEPLINK = "notification_deeplink"
        private const val KEY_NOTIFICATION_EXTERNAL_DEEPLINK = "notification_externalLink"
        private const val KEY_DEEP_LINK_TOPIC = "deep_link_flag"
    }
}
