package app.communication.account

import app.common.obtainToken
import app.common.result.BooleanResult
import app.common.result.ValueResult
import app.common.result.ui.runSuspendCatching
import app.communication.http.HttpClient
import app.json.JsonConverter
import app.logging.api.Logging
import app.session.store.BaseTokenService
import app.session.store.TokenManagementService
import app.session.store.TokenServiceContract
import at.valnetix.blooddonor.app.core.service.communication.registration.validation.model.EmailValidationResponse
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * A service for accessing network services related to account operations.
 * Provides functionality such as email verification, password reset requests, and email change requests.
 *
 * @param httpClient The HttpClient used for making network requests.
 * @param tokenRepository Repository for token authentication management.
 * @param preferences JSON converter.
 */
class AccountService(
    val httpClient: HttpClient,
    val tokenRepository: TokenServiceContract,
    val preferences: JsonConverter
) : Logging {

    /**
     * Sends the delete-user request (DeleteUserCoroutine's call).
     *
     * @return A [BooleanResult] carrying `true` when no token is available or the request
     *         answers with a status other than 200, `false` otherwise.
     */
    suspend fun verifySession(): BooleanResult {
        // Without a session token no request is made and true is returned.
        val tokenData = obtainToken(httpClient, tokenRepository) ?: return BooleanResult(true)
        val headers = headersOf(
            "Authorization", "Bearer ${tokenData.accessToken}",
            "Request-ID", UUID.randomUUID().toString()
        )
        val response: Response? = runSuspendCatching { DeleteUserResponsesLoader(this, headers).invoke() }
        // True only when a response arrived with a code other than 200. A null response yields
        // false.
        return BooleanResult(response != null && response.code != 200)
    }

    /**
     * Requests an email change for the account.
     *
     * @param newEmail The new email address to be updated.
     * @param onSuccess A callback invoked on successful email change request.
     * @return A [BooleanResult] that indicates whether the operation succeeded or failed.
     */
    suspend fun requestEmailChange(newEmail: String, onSuccess: () -> Unit): BooleanResult {
        // Throughout this class BooleanResult(true) marks failure and false marks success.
        val failure = BooleanResult(true)

        // The repository must be a TokenManagementService, or the cast throws ClassCastException.
        val accessToken = (tokenRepository as TokenManagementService).retrieveToken().tokenData
            ?: return failure

        // Quotes and backslashes are escaped so the address stays inside its JSON string
        val escapedEmail = newEmail.replace("\\", "\\\\").replace("\"", "\\\"")
        val gson = "{\"newEmailAddress\":\"$escapedEmail\",\"type\":\"public-client\"}"
        val authorization = "Bearer ${accessToken.accessToken}"
        // The dollar sign is escaped so Kotlin doesn't interpolate it, and the path literally ends
        // in "$requestEmailChange".
        val response = httpClient.post(
            url = "https://auth.example/member-account-facade/myaccount/\$requestEmailChange",
            body = gson.toRequestBody("application/json; charset=UTF-8".toMediaType()),
            headers = headersOf("Authorization", authorization, "Content-Type", "application/json; charset=UTF-8")
        )
        // Only 202 counts as accepted. onSuccess runs before the result is returned.
        return if (response?.code == 202) {
            onSuccess()
            BooleanResult(false)
        } else {
            failure
        }
    }

    /**
     * Requests a password reset for an account.
     *
     * @param email The email address associated with the account.
     * @param onSuccess A callback invoked on successful password reset request.
     * @return A [BooleanResult] that indicates whether the operation succeeded or failed.
     */
    suspend fun requestPasswordReset(email: String, onSuccess: () -> Unit): BooleanResult {
        val failure = BooleanResult(true)

        // The repository must be a BaseTokenService, or the cast throws ClassCastException.
        val accessToken = (this.tokenRepository as BaseTokenService).requestAccessToken().tokenData
            ?: return failure

        // Quotes and backslashes are escaped so the address stays inside its JSON string
        val escapedEmail = email.replace("\\", "\\\\").replace("\"", "\\\"")
        val gson = "{\"emailAddress\":\"$escapedEmail\",\"type\":\"public-client\"}"
        val authorization = "Bearer ${accessToken.accessToken}"
        val response = httpClient.post(
            url = "https://auth.example/member-account-facade" + "/v2/pw-reset",
            body = gson.toRequestBody("application/json; charset=UTF-8".toMediaType()),
            headers = headersOf("Authorization", authorization, "Content-Type", "application/json; charset=UTF-8")
        )
        // Both 200 and 204 count as success.
        return if (response != null && (response.code == 200 || response.code == 204)) {
            onSuccess()
            BooleanResult(false)
        } else {
            failure
        }
    }

    /**
     * Validates an email address for the registration process.
     *
     * @param email The email address to validate.
     * @param onSuccess A callback invoked on successful registration validation.
     * @return A [ValueResult] containing a status of the registration validation and optional validation errors.
     */
    suspend fun validateRegistrationEmail(
        email: String,
        onSuccess: () -> Unit
    ): ValueResult<List<EmailValidationResponse.ValidationError>?> {
        // The error list stays null for every failure that isn't a parsed 400 response.
        val failure = ValueResult<List<EmailValidationResponse.ValidationError>?>(true, null)

        val accessToken = (this.tokenRepository as BaseTokenService).requestAccessToken().tokenData
            ?: return failure

        // Quotes and backslashes are escaped so the address stays inside its JSON string
        val escapedEmail = email.replace("\\", "\\\\").replace("\"", "\\\"")
        val gson = "{\"emailAddress\":\"$escapedEmail\",\"type\":\"public-client\"}"
        val authorization = "Bearer ${accessToken.accessToken}"
        val response = httpClient.post(
            url = "https://auth.example/member-account-facade" + "/v2/registration/",
            body = gson.toRequestBody("application/json; charset=UTF-8".toMediaType()),
            headers = headersOf("Authorization", authorization, "Content-Type", "application/json; charset=UTF-8")
        )
        // Order matters here: success is checked first, then any outcome other than 400, including
        // a null response since null is not 400, ends as a plain failure. Only a 400 has its body
        // read for validation errors.
        return when {
            response?.isSuccessful == true -> {
                onSuccess()
                ValueResult(false, null)
            }

            response?.code != 400 -> {
                failure
            }

            else -> {
                // The body is read on the IO dispatcher because string() blocks. A missing body
                // falls back to the failure without a list.
                val responseString =
                    GlobalScope.async(Dispatchers.IO) { response?.body?.string() }.await() ?: return failure
                val emailValidationResponse: EmailValidationResponse? =
                    runSuspendCatching { EmailValidationLoader(this, responseString).invoke() }
                // A 400 whose body can't be parsed still returns a failure with an empty, non-null
                // list, so callers can tell a rejected address (list present) from other failures
                // (list null).
                val validationErrors = emailValidationResponse?.validationErrors ?: ArrayList()
                ValueResult(true, validationErrors)
            }
        }
    }
}
