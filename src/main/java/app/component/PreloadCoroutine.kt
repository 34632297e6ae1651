/*
 * Calls, in order and discarding results: a donation-permission lookup for each card from
 * settings, the donation result list, notifications via runSuspendCatching, then next events.
 */
package app.component

import app.common.result.ui.runSuspendCatching

internal suspend fun ServiceComponent.preload() {
    logger().fine("Preloading data")
    settings.loadCards().forEach { card ->
        (cache as app.donation.info.DonationInformationServiceImpl).getDonationPermission(card.system, card.id)
    }
    remoteApi.loadDonationResultList()
    runSuspendCatching { app.notifications.retrieveNotifications(translator) }
    mapper.fetchNextEvents()
}
