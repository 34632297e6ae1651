/*
 * Writes one push message to a text file in the app's cache folder, creating the messages folder
 * first when it is absent.
 */
package at.valnetix.blooddonor.app.core.service.firebase

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.util.Date

/** Saves a push message to cache/messages/<message id>.txt (sender, time and data). */
class SaveMessageJob(private val context: Context, private val message: RemoteMessage) {

    fun execute() {
        val messagesDir = File(context.cacheDir, "messages")
        if (!messagesDir.exists()) {
            messagesDir.mkdirs()
        }
        // A message with the same id overwrites its earlier file, and a null messageId gives the
        // file null.txt.
        File(messagesDir, "${message.messageId}.txt").writeText(
            text = "${message.from} at ${Date()}\n${message.data}"
        )
    }
}
