/*
 * Fetches the questionnaire for the selected region over HTTP and splits it into a model and a
 * text map. downloadQuestionnaire needs an access token and the region's OID. It sends both with a
 * fresh request id, reads the body inside an async block and passes it to parseQuestionnaire. A
 * missing token, a missing OID, a failed response or a missing body each give null.
 * parseQuestionnaire expects a JSON object with a "json" member for the model and a "json_en"
 * member for the texts.
 */
package app.questionnaire.service

import app.assets.AssetReader
import app.common.result.ui.allNotNull
import app.communication.http.HttpClient
import app.json.JsonConverter
import app.logging.api.Logging
import app.questionnaire.cache.StringKeyMap
import app.region.RegionProvider
import app.session.store.TokenServiceContract
import app.usecase.region.RegionPreferences
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireWithTextsDownloadable
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.e.e.b0
import com.google.gson.JsonObject as z
import s.a.o0
import okhttp3.Headers
import app.session.store.TokenManagementService

class ReportSender(
    assetReader: AssetReader,
    private val tokenStore: TokenServiceContract,
    private val tokenProvider: RegionPreferences,
    private val credentialStore: RegionProvider,
    private val httpClient: HttpClient,
    private val jsonConverter: JsonConverter
) : Logging {

    suspend fun parseQuestionnaire(json: String): QuestionnaireWithTextsDownloadable? {
        logger()
        val fullJson = b0.b(json) as z
        // The "json" member is turned back into a string so that jsonConverter can bind it to
        // QuestionnaireModel.
        val questionnaireJson = fullJson.get("json").toString()
        val questionnaireRaw = jsonConverter.fromJson(questionnaireJson, QuestionnaireModel::class.java)
        val textsMap = StringKeyMap()
        val textsJson = fullJson.get("json_en").asJsonObject
        // Each text key loses everything up to and including its first underscore, so "q_12_title"
        // becomes "12_title". A key with no underscore stays whole, and when two keys strip to the
        // same value, the later one overwrites the earlier.
        textsJson.keySet().forEach { key ->
            textsMap[key.substringAfter("_")] = textsJson.get(key).asString
        }
        val textsRaw = jsonConverter.fromJson(fullJson.get("json_en").toString(), StringKeyMap::class.java)
        // textsRaw only decides whether parsing succeeded; the result carries the key-stripped
        // textsMap.
        if (questionnaireRaw != null && textsRaw != null) {
            return QuestionnaireWithTextsDownloadable(questionnaireRaw, textsMap)
        }
        return null
    }

    suspend fun downloadQuestionnaire(): QuestionnaireWithTextsDownloadable? {
        // The cast throws if the injected TokenServiceContract is not a TokenManagementService.
        val token = (tokenStore as TokenManagementService).retrieveToken().result ?: return null
        val region = tokenProvider.getSelectedRegion()
        val oid = credentialStore.getRegionOid(region)
        if (!allNotNull(token, oid)) {
            return null
        }
        val bearer = "Bearer ${token.accessToken}"
        val url = "https://integration.backend.example" + "/questionnaire/"
        // A new random UUID, in lowercase, is made for each call.
        val requestId = UUID.randomUUID().toString().lowercase(Locale.getDefault())
        val headers = Headers.headersOf("Authorization", bearer, "Request-ID", requestId, "System-OID", oid!!)
        val response = httpClient.get(url, headers)
        // A null or unsuccessful response ends the download with null, and the request is not
        // retried.
        if (response == null || !response.isSuccessful) {
            return null
        }
        val raw = GlobalScope.async(o0.a) {
            response.body?.string()
        }.await()
        // A null body returns null without parsing.
        return raw?.let { parseQuestionnaire(it) }
    }
}
