/*
 * Builds one notification list for every region OID the provider returns. A token is obtained
 * once, and then one GET per OID is sent, each with its own System-OID header and random
 * Request-ID. The parsed lists are concatenated in OID order, sorted with
 * NotificationSentComparator, and stored on the service before being returned.
 */
package app.notifications

import app.common.obtainToken
import app.network.endpoint.HttpHeader
import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend
import java.util.UUID
import okhttp3.Headers

/**
 * Retrieve all notifications from the backend
 */
suspend fun retrieveNotifications(service: NotificationListService): NotificationModelFromBackend? {
        val systemOids = service.idSource.getRegionOids()
        val systemOidsPairList = systemOids.map { Pair("System-OID", it) }.toMutableList()
        // Without a token the block is skipped and the function returns null, leaving
        // cachedNotifications untouched.
        obtainToken(service.apiClient, service.tokenStore)?.let { tokenData ->
            /* Adds an authorization header to the headers */
            val headers = HttpHeader("Authorization", "Bearer " + tokenData.accessToken)
            /* Retrive notifications */
            val notificationState = ArrayList<NotificationModelFromBackend>()

            // Two OIDs give two requests to the same URL, differing only in the System-OID and
            // Request-ID headers.
            systemOidsPairList.forEach { oidPair ->
                val requestHeaders = Headers.headersOf(
                    headers.name, headers.value,
                    oidPair.first, oidPair.second,
                    "Request-ID", UUID.randomUUID().toString()
                )
                val retrieveNotifUrl = "https://integration.donor-portal.example" + "/retrieveNotification/"

                // A null response or null body produces no model, so that OID adds nothing to the
                // merged list.
                val notificationJson = service.apiClient.get(retrieveNotifUrl, requestHeaders)
                /* Parsing JSON */
                val notificationModel = notificationJson?.let { response ->
                    response.body?.string()
                        ?.let {
                            service.logger().fine("Retrieving notifications..")
                            service.jsonParser.fromJson(
                                it,
                                NotificationModelFromBackend::class.java
                            )
                        }
                }
                notificationModel?.let { notificationState.add(it) }
            }

            // Merge all notifications
            val unread = NotificationModelFromBackend()
            // Duplicates across OIDs are kept; the lists are simply appended.
            for (item in notificationState) {
                unread.addAll(item)
            }
            // Sort the notifications
            val sorted = unread.sortedWith(NotificationSentComparator())
        // The sorted copy replaces the service field, so later readers of cachedNotifications see
        // the same list this call returns.
        service.cachedNotifications = NotificationModelFromBackend().apply { this.addAll(sorted) }
        return service.cachedNotifications
    }
    return null
}
