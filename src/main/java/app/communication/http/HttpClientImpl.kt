package app.communication.http

import app.auth.token.RefreshTokenRequest
import app.common.result.ui.runSuspendCatching
import app.scoring.ScoringEvent
import app.barcode.coroutine.RecordScoringCoroutine
import app.json.JsonConverter
import app.json.fromJson
import app.session.store.TokenManager
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.velraria.request.HttpMethod
import net.velraria.request.RequestSpec
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

private const val TOKEN_REFRESH_NAME = "token-refresh"

/**
 * Requests go through executeRequest, which retries once with a refreshed Bearer token after a
 * 401.
 */
class HttpClientImpl(
    @JvmField val httpClient: OkHttpClient,
    private val scope: CoroutineScope,
    private val converter: JsonConverter,
    private val tokenStore: TokenManager,
) : HttpClient {


    /**
     * Executes a prepared HTTP request, handles WebSocket→HTTP URL conversion,
     * sets a fixed User-Agent header, and performs automatic token refresh on 401.
     *
     * Flow:
     * 1. Convert ws/wss scheme to http/https if necessary.
     * 2. Apply provided headers (if any) and target URL.
     * 3. Force the request to the network and replace the User-Agent header with "GenericClient/1.3.3".
     * 4. Execute the request via [performRequest].
     * 5. If the response code is 401:
     *    - Attempt to refresh the access token via [refreshAccessToken].
     *    - If refresh fails, return the 401 response.
     *    - If refresh succeeds, build a copy of the request with a Bearer
     *      Authorization header and re-execute it; if that yields no response,
     *      return the 401 response.
     * 6. Return the final [Response] (or null if the request produced none).
     *
     * @param headers Optional headers to apply; null if no extra headers are needed.
     * @param builder OkHttp request builder already containing body/method.
     * @param url Target URL (may start with "ws:" or "wss:" for WebSocket-style endpoints).
     * @return The OkHttp Response, or null if no response was produced.
     */
    suspend fun executeRequest(
        headers: Headers?,
        builder: Request.Builder,
        url: String): Response? {
        var finalUrl = url

        // WebSocket style URLs may be supported, but they will be converted to their HTTP equivalents.
        if (finalUrl.startsWith("ws:", ignoreCase = true)) {
            finalUrl = "http:" + finalUrl.substring("ws:".length)
        }
        if (finalUrl.startsWith("wss:", ignoreCase = true)) {
            finalUrl = "https:" + finalUrl.substring("wss:".length)
        }


        // builder.headers replaces all headers. It runs before the User-Agent step, so a caller's
        // User-Agent is dropped.
        headers?.let { builder.headers(it) }
        builder.url(finalUrl)
        // Skips OkHttp's cache so every call reaches the server.
        builder.cacheControl(CacheControl.FORCE_NETWORK)


        // Fixed User-Agent header
        builder.removeHeader("User-Agent")
        val userAgentString =  "GenericClient/1.3.3"
        builder.addHeader("User-Agent", userAgentString)

        // Perform request and extract response
        val request = builder.build()
        val response =  performRequest(request)

        // 401 check for token refresh
        if (response != null && response.code == 401 &&
            currentCoroutineContext()[CoroutineName]?.name != TOKEN_REFRESH_NAME) {
            logger()

            val tokenData = refreshAccessToken()
            if (tokenData != null) {
                // The copy keeps method, body, headers, cache control and tag. header() replaces
                // any existing Authorization value.
                val authorizedRequest = Request.Builder()
                    .method(request.method, request.body)
                    .url(request.url)
                    .headers(request.headers)
                    .header("Authorization", "Bearer ${tokenData.accessToken}")
                    .cacheControl(request.cacheControl)
                    .tag(request.tag())
                    .build()
                // Retried only once; a second 401 is returned as is.
                val retriedResponse = performRequest(authorizedRequest)
                if (retriedResponse != null) {
                    return retriedResponse
                }
            }

            // Refresh or retry failed, return the 401 response
            logger()
        }

        // Null when no response was obtained.
        return response
    }



    override suspend fun sendRequest(request: RequestSpec): Response? {
        val url = request.url;
        val body = request.body.invoke()
        val headers = request.headers.invoke()
        // Methods other than these four return null without sending anything.
        return when (request.method) {
            HttpMethod.POST -> post(url,body,headers)
            HttpMethod.GET -> get(request.url, headers)
            HttpMethod.DELETE -> {
                val builder = Request.Builder()
                // OkHttp requires a body for PATCH, so an empty one stands in when none is given;
                // DELETE is treated the same way.
                val deleteBody: RequestBody = body ?: "".toRequestBody(null)
                builder.method("DELETE", deleteBody)
                executeRequest(headers, builder, request.url)}
            HttpMethod.PATCH ->{
                val builder = Request.Builder()
                val deleteBody: RequestBody = body ?: "".toRequestBody(null)
                builder.method("PATCH", deleteBody)
                 executeRequest( headers, builder, request.url)}
            else -> null
        }
    }

   suspend fun performRequest(request: Request): Response? {
        val response = runSuspendCatching {
            // execute() blocks, so the call runs on the IO dispatcher.
            scope.async(Dispatchers.IO) {
                return@async httpClient.newCall(request).execute()
            }.await()
        }
        if (response != null) {
            return response
        }

        return runSuspendCatching {
            null
        }
    }

    override suspend fun get(url: String,headers: Headers? ): Response? {

        val builder = Request.Builder()
        // OkHttp rejects a body on GET, hence null.
        builder.method("GET", null)

        return executeRequest( headers,builder,url);
    }

    override suspend fun post(url: String, body: RequestBody?, headers: Headers?): Response? {

        val builder = Request.Builder()
        builder.method("POST", body)

        return executeRequest(headers, builder, url);
    }

    /**
     * Refreshes the access token using the stored refresh token.
     * This method attempts to obtain a new access token using the current refresh token.
     * Callers should directly use token properties from the returned TokenData.
     *
     * Step 1: Retrieve the current refresh token data from the token store.
     * Step 2: If no refresh token is found, return null.
     * Step 3: If a refresh token is found, construct a login request with it.
     * Step 4: Execute the login request and handle the response.
     *
     * @return A TokenData object containing the new access token if successful, null otherwise.
     */
    override suspend fun refreshAccessToken(): TokenData? {
        // Step 1: Retrieve the current refresh token data from the token store.
        val refreshToken = tokenStore.refreshToken()

        // Step 2: If no refresh token is found, return null.
        if (refreshToken == null) {
            // Without a refresh token no request is sent.
            return null
        }

        // Step 3: If a refresh token is found, construct a login request with it.
        val requestBody = RefreshTokenRequest(
            refreshToken = refreshToken.refreshToken,
            scope = refreshToken.scope
        )

        // Step 4: Execute the login request and handle the response.
        return withContext(CoroutineName(TOKEN_REFRESH_NAME)) { loginInternal(requestBody) }
    }


    suspend fun loginInternal(request: RequestSpec): TokenData? {
        val response = sendRequest(request)

        // string() consumes the body, so it can be read only once. It is read here before the
        // status check.
        val json = GlobalScope.async(Dispatchers.Default) {
            response?.body?.string() //gets the json
        }.await()

        if (response == null || !response.isSuccessful) {
            val errorType = ScoringEvent.HTTP_ERROR
            // Failures are reported through ErrorEvents on the main scope without waiting for
            // delivery.
            MainScope().launch {
                RecordScoringCoroutine(errorType)()
            }
            return null
        }
        if (json == null) return null

        // Parse and store the new token
        return runSuspendCatching {
            val parsed = converter.fromJson<TokenData>(json)
            if (parsed != null) {
                // The parsed token is stored before it is returned, so later loadToken calls
                // return it.
                tokenStore.storeToken(parsed)
            }
            parsed
        }
    }
}
