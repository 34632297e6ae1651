/*
 * Persists a UserActivityModel as JSON in SharedPreferences under a key the caller gives, and
 * reads one back from a fixed key, falling back to the built-in default JSON when nothing is
 * stored there.
 */
package app.scoring

import android.content.SharedPreferences
import app.logging.api.Logging
import app.json.JsonConverter
import at.valnetix.blooddonor.app.core.service.scoring.model.UserActivityModel

class UserActivityStorageImpl(
    val prefs: SharedPreferences,
    val jsonConverter: JsonConverter
) : ScoringService, Logging {

    override suspend fun saveUserActivity(key: String, userActivity: UserActivityModel) {
        val json = jsonConverter.toJson(userActivity)
        // commit writes synchronously, so the value is already on disk when this suspend call
        // returns.
        prefs.edit().putString(key, json).commit()
    }
    val defaultJson: String = """
   {
      "hasRegistered":false,
      "isVerified":false,
      "clickedNever":false,
      "lastTimeLoggedIn":"123456",
      "currentScore":0
   }
"""

    /** The stored activity under the key the scorer saves to, else the default one. */
    fun readUserActivity(): UserActivityModel? =
        jsonConverter.fromJson(prefs.getString("rating-score", null) ?: defaultJson, UserActivityModel::class.java)
}
