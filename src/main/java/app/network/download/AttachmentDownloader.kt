/*
 * Downloads an attachment with an access token and returns its Content-Disposition header together
 * with the whole body read into memory. A token is obtained first and used to build a
 * ReportRequest for the given url and base name. The response body is read only when the response
 * exists and reports success. Otherwise the method returns null.
 */
package app.network.download

import app.common.obtainToken
import app.communication.http.HttpClient
import app.report.request.ReportRequest
import app.session.store.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.io.IOException

class AttachmentDownloader(
    private val apiProvider: HttpClient,
    private val authContext: TokenManager
) {

    suspend fun download(url: String, baseName: String): Pair<String?, ByteArray?>? {
        val token = obtainToken(apiProvider, authContext) ?: return null

        val request = ReportRequest(token.accessToken, url, baseName)
        val response = apiProvider.sendRequest(request)

        // The header is read before the success check, so the first element of the pair is null
        // whenever the header is absent.
        val resolvedHeader = response?.headers?.get("Content-Disposition")
        if (response != null && response.isSuccessful) {
            val result = GlobalScope.async(Dispatchers.IO) {
                response.body
            }

            return Pair(
                resolvedHeader,
                result.await()?.let { responseBody ->
                    val contentLength = responseBody.contentLength()
                    // Guards the conversion to a single ByteArray, whose size is limited to Int
                    // range.
                    if (contentLength > Int.MAX_VALUE) {
                        throw IOException("Cannot buffer entire body for content length: $contentLength")
                    }

                    // use closes the source once the bytes are read, even if reading throws.
                    val bytes = responseBody.source().use { it.readByteArray() }
                    val actualContentLength = bytes.size
                    // A declared length of -1 means unknown and skips the check; a declared 100
                    // with 90 bytes read throws.
                    if (contentLength != -1L && contentLength != actualContentLength.toLong()) {
                        throw IOException("Content-Length ($contentLength) and stream length ($actualContentLength) disagree")
                    }
                    bytes
                }
            )
        } else return null
    }
}
