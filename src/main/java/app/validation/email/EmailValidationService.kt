package app.validation.email

import app.communication.http.HttpClient
import app.json.JsonConverter
import app.logging.api.Logging
import app.session.store.TokenManagementService
import app.session.store.TokenServiceContract
import at.valnetix.blooddonor.app.core.service.communication.registration.validation.model.EmailValidationResponse
import at.valnetix.blooddonor.app.core.service.communication.registration.validation.model.EmailValidationResponse.ValidationError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Headers.Companion.headersOf

/**
 * Validates an e-mail address through the member-account facade.
 *
 * @param httpClient The HTTP client used to issue the request.
 * @param tokenStore Persisted authentication token store.
 * @param jsonMapper JSON serialization utility.
 */
class EmailValidationService(
    private val httpClient: HttpClient,
    private val tokenStore: TokenServiceContract,
    private val jsonMapper: JsonConverter,
) : Logging {

    /**
     * Issues a validation request for the supplied e-mail address.
     *
     * @param emailAddress E-mail address to validate.
     * @return Resolved list of validation errors, or `null` when no token is available or the request fails.
     */
    suspend fun validateEmail(emailAddress: String): List<ValidationError>? {
        val tokenResult = (tokenStore as TokenManagementService).retrieveToken()
        // Without a token no request is sent, and the result is null, the same as for a failed
        // request.
        val tokenData = tokenResult.tokenData ?: return null
        val endpointUrl = AUTH_BASE_URL + ENDPOINT_REGISTRATION_VALIDATE_EMAIL_TEMPLATE
        val mediaType = "text/plain; charset=UTF-8".toMediaType()
        val requestBody = emailAddress.toRequestBody(mediaType)
        val requestHeaders = headersOf(
            "Content-Type", "text/plain; charset=UTF-8",
            "Authorization", "Bearer ${tokenData.accessToken}"
        )

        val response = httpClient.post(
            url = endpointUrl,
            body = requestBody,
            headers = requestHeaders
        )

        // Non-success responses return null without reading the body, so callers cannot tell an
        // HTTP error from a missing token.
        if (response == null || !response.isSuccessful) {
            return null
        }

        // Reading the body blocks on the response stream, so it runs on the IO dispatcher; await
        // suspends until the text is read.
        val bodyContent = GlobalScope.async(Dispatchers.IO) {
            response.body?.string()
        }.await()

        val parsed = jsonMapper.fromJson(bodyContent, EmailValidationResponse::class.java)
        // An unparsed body or an absent error list becomes an empty list, so empty means no errors
        // reported.
        return parsed?.validationErrors ?: ArrayList()
    }
}

private const val AUTH_BASE_URL = "https://auth.example"

/**
 * The backslash keeps Kotlin from treating this as a template, so the path holds a literal
 * "$validate".
 */
private const val ENDPOINT_REGISTRATION_VALIDATE_EMAIL_TEMPLATE =
    "/member-account-facade/v2/registration/\$validate/email"
