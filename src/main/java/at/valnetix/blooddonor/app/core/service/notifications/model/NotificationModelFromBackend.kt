/*
 * Models a backend list of notifications by extending ArrayList, so the list itself is the model.
 * Each item is a data class holding category, identifier, note and payload text, send time, status
 * and an optional context. The contains, indexOf, lastIndexOf and remove overrides only call
 * ArrayList's own versions, so matching relies on the items' data-class equality.
 */
package at.valnetix.blooddonor.app.core.service.notifications.model

import androidx.annotation.Keep

class NotificationModelFromBackend : ArrayList<NotificationModelFromBackend.NotificationModelFromBackendItem>(){
    @Keep
    data class NotificationModelFromBackendItem(
        val category: Category,
        val identifier: Identifier,
        val note: Note,
        val sent: String,
        val payload: Payload,
        val resourceType: String,
        val status: String,
        val context: Context?
    ){
        @Keep
        data class Category(
            val text: String
        )

        @Keep
        data class Identifier(
            val system: String,
            val use: String,
            val value: String
        )

        @Keep
        data class Note(
            val text: String
        )

        @Keep
        data class Payload(
            val contentString: String
        )

        @Keep
        data class Context(
            val reference: String?
        )
    }

    /**
     * Two items count as equal when every field matches, including the nested objects. Duplicates
     * are allowed, so remove deletes only the first match.
     */
    override fun contains(element: NotificationModelFromBackendItem): Boolean {
        return super.contains(element)
        }

        override fun indexOf(element: NotificationModelFromBackendItem): Int {
        return super.indexOf(element)
        }

        override fun lastIndexOf(element: NotificationModelFromBackendItem): Int {
        return super.lastIndexOf(element)
        }

        override fun remove(element: NotificationModelFromBackendItem): Boolean {
        return super.remove(element)
        }
}
