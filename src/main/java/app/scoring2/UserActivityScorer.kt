/*
 * Keeps a per-user activity score. recordActivity reads the stored activity record and changes its
 * score and flags according to the event label. It then keeps the score from going below zero and
 * writes the record back under "rating-score". hasEnoughScore reads the same record and compares
 * its score against the threshold.
 */
package app.scoring2

import app.common.getUserActivity
import app.logging.api.Logging
import app.scoring.ScoringEvent
import app.scoring.ScoringService
import app.scoring.UserActivityStorageImpl
import java.util.concurrent.TimeUnit

class UserActivityScorer(private val ratingEngine: ScoringService) : Logging {

    /**
     * This is an inclusive lower bound in hasEnoughScore, so a score of exactly 40 passes.
     */
    private val scoreThreshold = 40
    private val dayInMillis = TimeUnit.DAYS.toMillis(1)

    suspend fun hasEnoughScore(): Boolean {
        val userActivity = ratingEngine.getUserActivity()
        // A missing record, or one flagged clickedNever, reports false whatever its score is.
        if (userActivity == null || userActivity.clickedNever) {
            return false
        }
        return userActivity.currentScore >= scoreThreshold
    }

    suspend fun recordActivity(event: ScoringEvent) {
        var userActivity = ratingEngine.getUserActivity()
        if (userActivity == null) return
        // After clickedNever has been set, every later event returns here, so nothing is scored or
        // saved.
        if (userActivity.clickedNever) return
        var newScore = 0

        // The first login of a record that is not yet registered adds FIRST_LOGIN's score instead
        // of the event's own score. It also marks the record registered, so every later login
        // takes the next branch.
        if (event.label == "login" && !userActivity.hasRegistered) {
            newScore = userActivity.currentScore + ScoringEvent.FIRST_LOGIN.score
            userActivity.lastTimeLoggedIn = System.currentTimeMillis()
            userActivity.hasRegistered = true
        } else if (event.label == "login") {
            val lastTimeLoggedIn = userActivity.lastTimeLoggedIn
            val currentTimeMillis = System.currentTimeMillis()
            // A login after more than 90 days earns the long-absence score instead
            if (currentTimeMillis - lastTimeLoggedIn > 90 * dayInMillis) {
                newScore = userActivity.currentScore + ScoringEvent.LOGIN_AFTER_LONG_TIME.score
            } else {
                newScore = userActivity.currentScore + event.score
            }
            // The timestamp is refreshed on every repeat login, so the 90-day gap is measured from
            // the previous login and not from the first one.
            userActivity.lastTimeLoggedIn = currentTimeMillis
        } else if (event.label == "verified" && !userActivity.isVerified) {
            newScore = userActivity.currentScore + event.score
            userActivity.isVerified = true
        } else if (event.label == "verified") {
            // A repeated verified event leaves the score unchanged.
            newScore = userActivity.currentScore + 0
        } else if (event.label == "neverClicked") {
            userActivity.clickedNever = true
        } else {
            newScore = userActivity.currentScore + event.score
        }
        // A negative total is stored as zero: for example, a score of 5 plus an event scoring -10
        // stores 0.
        userActivity.currentScore = if (newScore >= 0) newScore else 0

        logger().fine("New score after $event is ${userActivity.currentScore}")
        (ratingEngine as UserActivityStorageImpl).saveUserActivity("rating-score", userActivity)
    }
}
