/*
 * Fetches onboarding step definitions from the backend and reports progress through them.
 * loadDefinitions and evaluateStep each need a token from TokenManager before sending a request.
 * findPendingStep and isOnboardingCompleted only inspect data already loaded, casting the
 * DefinitionKey argument to OnboardingStepsData.
 */
package app.service.onboarding

import app.common.result.BooleanResult
import app.common.result.ui.safeInvoke
import app.communication.http.HttpClient
import app.json.JsonConverter
import app.service.onboarding.request.OnboardingActivatePostRequest
import app.service.onboarding.request.OnboardingGetRequest
import app.session.store.TokenManager
import at.valnetix.blooddonor.app.core.service.communication.onboarding.model.OnboardingStep
import at.valnetix.blooddonor.app.core.service.communication.onboarding.model.OnboardingStepsData
import gamification.definition.DefinitionKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class OnboardingStepsServiceImpl(
    private val remoteApi: HttpClient,
    private val storage: JsonConverter,
    private val tokenProvider: TokenManager,
) : OnboardingStepsService {
    /**
     * Returns the first interactive step whose status is not "completed"; the cast throws if
     * another DefinitionKey type is passed.
     */
    override suspend fun findPendingStep(stepsData: DefinitionKey): OnboardingStep? =
        (stepsData as OnboardingStepsData).steps.find { it.interactive && it.status != "completed" }

    /**
     * A null argument gives false.
     */
    override suspend fun isOnboardingCompleted(stepsData: DefinitionKey?): Boolean =
        (stepsData as OnboardingStepsData?)?.completed ?: false

    override suspend fun loadDefinitions(): OnboardingStepsData? {
        val token = tokenProvider.loadToken() ?: return null
        val data = remoteApi.sendRequest(OnboardingGetRequest(token.accessToken))
        if (data == null || !data.isSuccessful) return null
        // The body is read on Dispatchers.Default and awaited; a missing body hands a null string
        // to the converter.
        val body = GlobalScope.async(Dispatchers.Default) { data.body?.string() }.await()
        return safeInvoke { storage.fromJson(body, OnboardingStepsData::class.java) }
    }

    override suspend fun evaluateStep(step: OnboardingStep): BooleanResult {
        val token = tokenProvider.loadToken() ?: return BooleanResult(true)
        val status = remoteApi.sendRequest(OnboardingActivatePostRequest(token.accessToken, step.name))
        // BooleanResult(true) marks failure: a missing token, a null response or a non-success
        // status all give true, and only success gives false.
        return if (status != null && status.isSuccessful) BooleanResult(false) else BooleanResult(true)
    }
}
