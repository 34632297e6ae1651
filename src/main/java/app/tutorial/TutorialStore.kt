/*
 * Loads the tutorial definition by parsing a bundled JSON asset. It also records in
 * SharedPreferences which tutorials the user has seen, each under its own prefixed key.
 */
package app.tutorial

import android.content.SharedPreferences
import app.assets.AssetReader
import app.json.JsonConverter
import app.logging.api.Logging
import at.valnetix.blooddonor.app.core.usecase.tutorial.model.Tutorial

class TutorialStore(
        val preferences: SharedPreferences,
        private val jsonParser: JsonConverter,
        private val assetReader: AssetReader
) : Logging {

    private val assetPath = "shared/tutorial/tutorials.json"
    val keyPrefix = "tutorial"

    /**
     * This in-memory flag is set by every markSeen call, including one with a null id, and is not
     * written to preferences.
     */
    var seen = false

    suspend fun loadTutorial(): Tutorial? {
        // A missing asset returns null without any parsing being attempted.
        val tutorialJson = assetReader.readAsset(assetPath) ?: return null

        return jsonParser.fromJson(tutorialJson, Tutorial::class.java)
    }

    fun markSeen(tutorialId: String?) {
        seen = true

        preferences
                .edit()
                .also {
                    if (tutorialId != null) {
                        // For example, the id intro is stored under the key "tutorial-intro". The
                        // commit call writes synchronously.
                        it.putBoolean("$keyPrefix-$tutorialId", true)
                        logger().fine("Marking tutorial $tutorialId as seen.")
                    }
                }
                .commit()
    }
}
