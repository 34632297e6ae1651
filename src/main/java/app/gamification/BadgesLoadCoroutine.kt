/*
 * Turns badge definitions and badge specifics into a GamificationModel for the onResult callback.
 * A preference flag first gates a fitness status check on the IO dispatcher. Definitions come from
 * the cache, or from the backend on a cache miss, and then the specifics are fetched. If either is
 * missing, the view is completed on the UI scope and the method returns without calling onResult.
 * Each definition item is decoded into a badge item and sorted into the special or yearly list,
 * and onResult gets the model on the main dispatcher.
 */
package app.gamification

import app.common.getCached
import app.common.requireAttached
import app.common.result.ScopedResponse
import app.common.storeCached
import app.common.result.ui.safeCall
import app.common.result.ui.safeSuspendCall
import app.gamification.definition.BadgeDefinitionServiceImpl
import app.ui.gamification.details.presenter.BadgeDetailsPresenterImpl
import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDefinitionFromBackend
import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem
import at.valnetix.blooddonor.app.core.service.gamification.model.GamificationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.time.Instant
import java.util.Date

/**
 * Loads the badge definitions and the badge specifics, builds the badge items and reports them
 * as a [GamificationModel] on the main thread.
 */
internal class BadgesLoadCoroutine(
    private val view: ScopedResponse<Any?, Any?>,
    private val presenter: GamificationPresenterImpl,
    private val onResult: (GamificationModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets this object serve as a suspend (CoroutineScope) -> Unit block; the given scope is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val gamificationPresenter = presenter.gamificationRouter as BadgeDetailsPresenterImpl
        if (
            gamificationPresenter.preferences.getBoolean(
                "allow-add-badge-call-key",
                false,
            )
        ) {
            val nowMillis = Date.from(Instant.now()).time
            val checkpoint =
                GlobalScope
                    .async(Dispatchers.IO) { presenter.badgeStorage.fetchFitnessStatus(nowMillis) }
                    .await()
            // The status is nullable, so only an exact true cancels the step count reset and turns
            // the flag off; null or false leave both unchanged.
            if (checkpoint == true) {
                gamificationPresenter.cancelStepCountReset()
                gamificationPresenter.setAllowAddBadgeCall(false)
            }
        }

        // Cached definitions first, the backend only when nothing is cached.
        val definition =
            with(presenter.badgeDefinitionRepository as BadgeDefinitionServiceImpl) {
                getCached<Any>("badge-definitions-key") as BadgeDefinitionFromBackend?
                    ?: safeSuspendCall { fetchBadgeDefinition() }
            } ?: run {
                view.complete(presenter.uiScope)
                return
            }

        // Without specifics no status or progress values exist, so the run ends the same way as
        // when definitions are missing.
        val specifics = presenter.badgeSpecificsFetcher.fetchBadgeSpecifics() ?: run {
            view.complete(presenter.uiScope)
            return
        }

        val yearlyBadges = mutableListOf<BadgeDetailsItem>()
        val specialBadges = mutableListOf<BadgeDetailsItem>()
        for (item in definition.array) {
            val bitmap = safeCall { Base64BitmapDecoder(item.content).invoke() as android.graphics.Bitmap? }
            val badge = safeSuspendCall { specifics.badges.firstOrNull { it.badgeName == item.badgeName } }
            // An item whose content does not decode to a bitmap is skipped quietly, unlike a
            // failed item build, which aborts the whole load; badge may be null when no specific
            // has a matching name.
            if (bitmap == null) continue
            val details =
                safeSuspendCall { GamificationPresenterImpl.createBadgeDetailsItem(presenter, bitmap, item.content, badge, item) } ?: run {
                    // A badge item could not be built: drop the cached definitions.
                    with(presenter.badgeDefinitionRepository as BadgeDefinitionServiceImpl) {
                        requireAttached(this)
                        storeCached("badge-definitions-key", null)
                    }
                    view.complete(presenter.uiScope)
                    return
                }
            // Special badges are kept when active or completed, and every other type only when
            // active; a completed but inactive yearly badge is therefore dropped.
            when (item.badgeType) {
                "special" ->
                    if (details.active == "true" || details.isCompleted()) {
                        specialBadges.add(details)
                    }
                else ->
                    if (details.active == "true") {
                        yearlyBadges.add(details)
                    }
            }
        }

        // The last value counts only completed yearly badges; for example, three active yearly
        // badges of which two are completed give 2.
        val model =
            GamificationModel(
                specifics.status,
                specifics.currentProgress,
                specifics.totalProgress,
                specialBadges,
                yearlyBadges,
                yearlyBadges.filter(BadgeDetailsItem::isCompleted).count(),
            )
        // onResult runs on the main dispatcher, so the callback can touch views directly.
        withContext(Dispatchers.Main) {
            onResult(model)
        }
    }
}
