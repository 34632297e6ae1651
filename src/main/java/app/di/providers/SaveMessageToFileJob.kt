/*
 * Saves a received push message as a text file in a messages folder under the app cache directory.
 */
package app.di.providers

import at.valnetix.blooddonor.app.core.service.firebase.OrkMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.util.Date

private suspend fun OrkMessagingService.saveMessageToFile(message: RemoteMessage) {
        val messagesDir = File(appSettings.value.context.cacheDir, "messages")
        if (!messagesDir.exists()) {
            messagesDir.mkdirs()
        }
        // A repeated message ID overwrites the earlier file, and a null ID makes the file name
        // null.txt.
        File(messagesDir, "${message.messageId}.txt").writeText(
            text = "${message.from} at ${Date()}\n${message.data}"
        )
    }
