package app.common

import app.communication.http.HttpClient
import app.session.store.TokenManager
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData

/**
 * The access token for an authenticated call: the stored one, else one refreshed with the stored
 * refresh token (and stored by the client); null when neither is there.
 */
suspend fun obtainToken(client: HttpClient, store: TokenManager): TokenData? =
    store.loadToken() ?: client.refreshAccessToken()
