package app.communication.http

import app.session.store.TokenManager
import at.valnetix.blooddonor.app.App
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.coroutineScope

/**
 * Ensures access token is available before attempting to perform operation with it.
 */
object AccessTokenEnsurer {

    /**
     * Pending request should avoid duplicate of refresh token requests.
     */
    private val pendingRequests = LinkedBlockingQueue<suspend ((TokenData?) -> Unit)>()
    /**
     * True while one caller loads or refreshes the token; callers arriving meanwhile only queue
     * their block.
     */
    private var refreshing = false

    /**
     * Ensures to obtain a new access token, while caching other requests if refreshing is already in progress.
     * If no token is stored and refreshing it or running the cached operations fails, the user will be logged out.
     *
     * @param block the operation with the new access token.
     */
    suspend fun ensureNewAccessTokenOrLogout(block: suspend (tokenData: TokenData?) -> Unit, tokenStore: TokenManager, client: HttpClient) {
        coroutineScope {
            if (refreshing) {
                pendingRequests.offer(block)
            } else {
                refreshing = true
                val tokenData = tokenStore.loadToken()
                if (tokenData == null) {
                    // The caller's own block joins the queue, so it runs with the refreshed token
                    // together with any blocks that queued during the refresh.
                    pendingRequests.offer(block)
                    try {
                        val newTokenData = (client as HttpClientImpl).refreshAccessToken()

                        //create queue
                        val queue = LinkedBlockingQueue<suspend (TokenData?) -> Unit>()
                        // Blocks are moved to the copy and run from it until no more blocks
                        // are queued.
                        while (pendingRequests.drainTo(queue) > 0) {

                            //iterate queue
                            val iterator = queue.iterator()
                            while (iterator.hasNext()) {
                                iterator.next().invoke(newTokenData)
                            }
                            queue.clear()
                        }

                    } catch (e: Exception) {
                        // A failing refresh or a failing queued block logs the user out.
                        pendingRequests.clear()
                        app.common.logout()
                    }
                } else {
                    // With a stored token, no refresh happens: the caller runs first, then queued
                    // blocks get the same token.
                    try {
                        block(tokenData)
                    } catch (e: Exception) {
                        refreshing = false
                        throw e
                    }

                    //create queue
                    val queue = LinkedBlockingQueue<suspend (TokenData?) -> Unit>()
                    while (pendingRequests.drainTo(queue) > 0) {

                        //iterate queue
                        val iterator = queue.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().invoke(tokenData)
                        }
                        queue.clear()
                    }
                }

                refreshing = false

            }
        }

    }
}
