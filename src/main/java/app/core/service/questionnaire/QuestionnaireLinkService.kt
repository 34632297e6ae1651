/*
 * Fetches a questionnaire id from an HTTP endpoint, which returns it in a response header rather
 * than the body. An access token and the OID of the selected region are gathered first. If either
 * is missing, the function returns null and sends no request.
 */
package app.core.service.questionnaire

import app.logging.api.Logging
import app.common.result.ui.allNotNull
import app.communication.http.HttpClient
import app.session.store.TokenServiceContract
import app.region.RegionProvider
import app.usecase.region.RegionPreferences
import okhttp3.Headers
import app.session.store.TokenManagementService
import java.util.Locale
import java.util.UUID

class QuestionnaireLinkService(
    private val tokenStore: TokenServiceContract,
    private val httpClient: HttpClient,
    private val systemIdSource: RegionPreferences,
    private val systemIdStore: RegionProvider
) : Logging {

    suspend fun fetchQuestionnaireId(): String? {
        val tokenData = (tokenStore as TokenManagementService).retrieveToken().result ?: return null
        val oid = systemIdStore.getRegionOid(systemIdSource.getSelectedRegion())

        // After allNotNull the compiler still treats oid as nullable, hence the oid!! below;
        // tokenData is already non-null because of the elvis return above.
        if (!allNotNull(tokenData, oid)) return null

        // Each call sends a fresh lowercase UUID as Request-ID. A null response, a non-success
        // status or an absent QUESTIONNAIRE_ID header all give null.
        return httpClient.get(
            url = "https://integration.donor-portal.example" + "/questionnaire/" + "ID",
            headers = Headers.headersOf(
                "Authorization", "Bearer " + tokenData.accessToken,
                "Request-ID", UUID.randomUUID().toString().lowercase(Locale.getDefault()),
                "System-OID", oid!!,
            )
        )?.takeIf { it.isSuccessful }?.headers?.get("QUESTIONNAIRE_ID")
    }
}
