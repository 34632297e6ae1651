/*
 * Loads the donation cards on the IO dispatcher, picks one by the index kept in preferences, then
 * fetches that card's permission and award on IO. The award comes from the service cache when one
 * is stored. The results go to the callbacks on the Main dispatcher. All of this runs inside the
 * block passed to verifiedSuspendNotify. invoke ignores its scope and only calls launch.
 */
package app.ui.home.info.coroutines

import app.common.getCached
import app.common.markCacheHit
import app.core.usecase.patient.PatientUseCaseImpl
import app.donation.info.DonationInformationServiceImpl
import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationAwardModel
import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationPermissionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PermissionAndAwardsLauncher(
    private val presenter: InfoPresenter,
    private val onPermission: (DonationPermissionModel) -> Unit,
    private val onAward: (DonationAwardModel) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    internal suspend fun launch() {
        (presenter.tracker as PatientUseCaseImpl).verifiedSuspendNotify {
            val cards = withContext(Dispatchers.IO) {
                presenter.donationService.loadCards()
            }

            // The index defaults to 0 when nothing is stored under selectedKey. If the card list
            // is empty, the block returns early and neither callback runs.
            val selectedIndex = presenter.donationService.preferences.getInt(
                presenter.donationService.selectedKey,
                0
            )
            // With no stored selection, or one past the end of the list, the first loaded card is used.
            val card = cards.getOrNull(selectedIndex) ?: cards.firstOrNull() ?: return@verifiedSuspendNotify

            val permView =
                withContext(Dispatchers.IO) {
                    // This cast, like the one in the award step, throws if permissionService is
                    // not a DonationInformationServiceImpl.
                    val service = presenter.permissionService as DonationInformationServiceImpl
                    service.getDonationPermission(card.system, card.id)
                }

            val awardView =
                withContext(Dispatchers.IO) {
                    val service = presenter.permissionService as DonationInformationServiceImpl
                    // The key joins the card's system, its id and the award tag, so each card has
                    // its own cached award.
                    val cacheKey = service.buildCacheKey(card.system, card.id, "award")

                    // Use the cached award when present, otherwise fetch it
                    val cached = service.getCached<DonationAwardModel?>(
                        cacheKey
                    )

                    // A cache hit is recorded only when a cached award was found, not when the
                    // award has to be retrieved.
                    if (cached != null) {
                        markCacheHit(
                            service
                        )
                    }

                    cached ?: service.retrieveDonationAward(card.system, card.id)
                }

            // Each result is delivered only when it and its entry are non-null, and each is
            // checked on its own. The permission can reach its callback even when the award is
            // dropped, or the other way round.
            withContext(Dispatchers.Main) {
                if (permView?.entry != null) onPermission(permView)
                if (awardView?.entry != null) onAward(awardView)
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        launch()
    }
}
