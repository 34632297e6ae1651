/*
 * Loads recovery step data over HTTP using the stored access token, then answers three questions
 * about it: whether recovery is complete, which interactive step comes next, and whether a step is
 * still needed. isCompleted and findNextInteractiveStep cast their DefinitionKey to
 * RecoveryStepsData, so they expect the value that loadDefinitions returned.
 */
package app.service.recovery

import app.common.result.BooleanResult
import app.common.result.ui.safeCall
import app.communication.http.HttpClient
import recovery.request.RecoveryStepsGetRequest
import recovery.request.TokenPostRequest
import app.session.store.TokenManager
import gamification.definition.DefinitionKey
import app.json.JsonConverter
import at.valnetix.blooddonor.app.core.service.communication.recovery.model.RecoveryStep
import at.valnetix.blooddonor.app.core.service.communication.recovery.model.RecoveryStepsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Implementation of [RecoveryStepsService].
 */
class RecoveryService(private val api: HttpClient,
                      private val serializer: JsonConverter,
                      private val tokenProvider: TokenManager) : RecoveryStepsService {

    override suspend fun loadDefinitions(): RecoveryStepsData? {
        val token = tokenProvider.loadToken() ?: return null

        val webResponse = api.sendRequest(RecoveryStepsGetRequest(token.accessToken)) ?: return null

        if (webResponse.isSuccessful) {
            // The response body is read off the calling coroutine before it is parsed
            val body = GlobalScope.async(Dispatchers.Default) { webResponse.body?.string() }.await()
            return safeCall { serializer.fromJson(body, RecoveryStepsData::class.java) }
        }

        // A response with a non-success status falls through to null, the same result as a missing
        // token or a missing response.
        return null
    }

    override suspend fun isCompleted(data: DefinitionKey?): Boolean {
        // Null data counts as completed.
        data ?: return true
        val recoveryData: RecoveryStepsData = data as RecoveryStepsData
        return recoveryData.completed
    }

    override suspend fun findNextInteractiveStep(data: DefinitionKey?): RecoveryStep? {
        val recoveryData: RecoveryStepsData = data as RecoveryStepsData
        // Picks the first step that is interactive and whose status is not exactly "completed", or
        // null when no step matches.
        return recoveryData.steps.firstOrNull { it.interactive && it.status != "completed" }
    }

    override suspend fun checkStepNeeded(recoveryStep: RecoveryStep): BooleanResult {
        // Without a token or a response, the step is treated as still needed.
        val token = tokenProvider.loadToken() ?: return BooleanResult(true)
        val webResponse = api.sendRequest(TokenPostRequest(token.accessToken, recoveryStep.name))
                ?: return BooleanResult(true)
        // A successful POST means the step is not needed, and any unsuccessful status reports it
        // as needed.
        return BooleanResult(!webResponse.isSuccessful)
    }
}
