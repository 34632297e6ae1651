/*
 * Builds and posts one notification. It registers the service's channel, builds the content with
 * an optional timeout and a tap intent back to the main screen, and posts only if the user allows
 * notifications. showNotification is the Kotlin entry with default arguments, and the $default
 * form serves Java callers.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notifications.NotificationListServiceImpl
import java.time.Duration

// Part of AppUtilsKt (see AppUtils.kt): posting a notification through the notification service.

/**
 * Posts a notification with [id] and [message] on the service's channel; it is withdrawn after
 * [timeout] when given.
 */
fun sendNotification(
    service: NotificationListServiceImpl, id: Int, message: String?, timeout: Duration?, title: String?
) {
    val context = service.context
    val manager = NotificationManagerCompat.from(context)
    // Creating a channel that already exists adds no second channel, so registering before every
    // notification is harmless; the channel is named after the app's label.
    manager.createNotificationChannel(
        NotificationChannel(service.orkAllKey, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
    )
    // The builder uses the same channel id, orkAllKey, that was just registered.
    val builder = NotificationCompat.Builder(context, service.orkAllKey)
        .setSmallIcon(context.applicationInfo.icon)
        .setContentTitle(title)
        .setContentText(message)
        .setAutoCancel(true)
    // setTimeoutAfter takes milliseconds; e.g. a five-minute Duration gives 300000.
    timeout?.let { builder.setTimeoutAfter(it.toMillis()) }
    // A tap opens the app's main screen with the notification's id (MainActivity then follows a stored link).
    val tap = android.content.Intent(context, at.valnetix.blooddonor.app.ui.MainActivity::class.java)
        .putExtra(service.notificationIdKey, id).addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
    // The notification id doubles as the PendingIntent request code, so each id gets its own
    // intent. FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same id.
    builder.setContentIntent(android.app.PendingIntent.getActivity(context, id, tap, android.app.PendingIntent.FLAG_IMMUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT))
    // When the user has turned notifications off, the notification is built but never posted, and
    // nothing reports it.
    if (manager.areNotificationsEnabled()) {
        manager.notify(id, builder.build())
    }
}

/**
 * Only bit 8 of the mask is read, and it sets title to null; e.g. mask 8 posts with no title.
 */
@JvmName("sendNotification\$default")
fun sendNotificationDefault(
    service: NotificationListServiceImpl, id: Int, message: String?, timeout: Duration?, title: String?,
    mask: Int, marker: Any?
) = sendNotification(service, id, message, timeout, if (mask and 8 != 0) null else title)

/** Posts a notification with [id] and [message] (see [sendNotification]); the registered service is a NotificationListServiceImpl. */
fun app.notifications.NotificationListService2.showNotification(id: Int, message: String?, timeout: Duration? = null, title: String? = null) =
    sendNotification(this as NotificationListServiceImpl, id, message, timeout, title)
