/*
 * Declares the suspend write of a user activity under a key, alongside the Logging members.
 */
package app.scoring

import app.logging.api.Logging
import at.valnetix.blooddonor.app.core.service.scoring.model.UserActivityModel

/**
 * Keeps the user's activity score. (Kotlin form of ScoringService.java, whose Java interface cannot
 * declare the suspend member its implementer overrides.)
 */
interface ScoringService : Logging {

    suspend fun saveUserActivity(key: String, userActivity: UserActivityModel)
}
