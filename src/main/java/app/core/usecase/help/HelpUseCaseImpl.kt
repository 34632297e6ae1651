/*
 * Reads the help configuration JSON from the app's assets, converts it into a HelpModel through
 * the JSON converter and keeps the latest result in the public model property.
 */
package app.core.usecase.help

import at.valnetix.blooddonor.app.core.usecase.help.model.HelpModel
import app.assets.AssetReader
import app.json.JsonConverter
import app.logging.api.Logging

class HelpUseCaseImpl(
    private val remoteDataSource: JsonConverter,
    private val cacheStore: AssetReader,
    val label: String
) : Logging {

    private val configPath = "help/helpConfiguration.json"

    var model: HelpModel? = null

    suspend fun loadHelpModel(): HelpModel? {
        // Resolves the logger before reading; the value itself is not used.
        logger

        // A missing asset returns null straight away, so any model loaded earlier stays unchanged.
        val jsonData = cacheStore.readAsset(configPath) ?: return null

        return remoteDataSource.fromJson(jsonData, HelpModel::class.java).also {
            model = it
        }
    }
}
