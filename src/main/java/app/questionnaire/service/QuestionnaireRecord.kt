/*
 * Keeps the questionnaire model and its texts in runtime storage, one entry for each region, and
 * downloads them through ReportSender when an entry is missing. Both loaders first look up the OID
 * of the selected region and add it to the cache key, so each region has its own entries. The
 * model loader also saves the model's id under a shared version key, which loadDefaults can read
 * back.
 */
package app.questionnaire.service

import app.common.result.cache.RuntimeCache
import app.common.getCached
import app.common.storeCached
import app.core.service.storage.runtime.RuntimeStorageService
import app.logging.api.Logging
import app.questionnaire.cache.StringKeyMap
import app.region.RegionProvider
import app.usecase.region.RegionPreferences
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel

class QuestionnaireRecord(
    private val downloader: ReportSender,
    private val credentialStore: RegionProvider,
    private val tokenProvider: RegionPreferences,
    private val config: RuntimeStorageService
) : Logging, RuntimeCache {

    private val modelKey = "questionnaire-model"
    private val textsKey = "questionnaire-model-texts"
    internal val versionKey = "questionnaire-version"
    internal val sexQuestionKey = "questionnaire-sex-question"

    /**
     * getCached and storeCached from RuntimeCache read and write through the store returned here.
     */
    override fun cacheStore(): RuntimeStorageService {
        return config
    }

    suspend fun loadQuestionnaireModel(): QuestionnaireModel? {
        val region = tokenProvider.getSelectedRegion()
        val oid = credentialStore.getRegionOid(region)
        val cached = getCached<QuestionnaireModel>("$modelKey-$oid")
        if (cached != null) {
            return cached
        }
        val downloadable = downloader.downloadQuestionnaire()
        val model = downloadable?.questionnaireModel
        // A null model from a failed download is also passed to storeCached.
        storeCached("$modelKey-$oid", model)
        // versionKey has no OID suffix, so it holds the id from the latest download for any
        // region.
        storeCached(versionKey, model?.id)
        return model
    }

    suspend fun loadQuestionnaireTexts(): StringKeyMap? {
        val region = tokenProvider.getSelectedRegion()
        val oid = credentialStore.getRegionOid(region)
        // Texts are keyed by region OID like the model, and a miss here downloads the whole
        // questionnaire again.
        val cached = getCached<StringKeyMap>("$textsKey-$oid")
        if (cached != null) {
            return cached
        }
        // Only the texts are kept from this download; the model is not cached on this path.
        val texts = downloader.downloadQuestionnaire()?.texts
        storeCached("$textsKey-$oid", texts)
        return texts
    }

    /** The value last cached under [key] (e.g. [versionKey]: id of the most recently downloaded model). */
    fun loadDefaults(key: String): Any? = getCached<Any>(key)
}
