/*
 * Asks the step-count analytics on the IO dispatcher whether the day's fitness badge was sent,
 * passing the current time in epoch milliseconds, and only on a true answer cancels the
 * presenter's step-count reset and disallows further badge calls.
 */
package app.ui.gamification.details.presenter

import java.time.Instant
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dashboard's fitness check: sends the day's FITNESS badge (allowed once the step goal was
 * reached), and when the server took it, stops the step-count reset and clears the flag, as the
 * badges overview does.
 */
class FitnessBadgeCoroutine(
    private val presenter: BadgeDetailsPresenterImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nowMillis = Date.from(Instant.now()).time
        val sent = withContext(Dispatchers.IO) { presenter.stepCountAnalytics.fetchFitnessStatus(nowMillis) }
        // A false or null answer leaves the reset running and the flag allowed.
        if (sent == true) {
            presenter.cancelStepCountReset()
            presenter.setAllowAddBadgeCall(false)
        }
    }
}
