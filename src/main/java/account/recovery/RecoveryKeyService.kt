/*
 * Loads, confirms and redeems a recovery key through a remote service and keeps the key data in
 * secure storage under one fixed key. Each remote method first gets credentials via obtainToken
 * with the HTTP client and token manager. If there are none, it stops with null or false before
 * sending anything; otherwise it sends a request carrying the access token. Successful response
 * bodies are read on Dispatchers.Default and parsed with the JsonConverter. submitRecoveryKey and
 * recoverWithCode write RecoveryKeyData under dataKey, which fetchRecoveryData and hasRecoveryData
 * read back.
 */
package account.recovery

import account.recovery.request.ConfirmRecoveryKeyRequest
import account.recovery.request.RedeemRecoveryKeyRequest
import account.recovery.request.RetrieveRecoveryKeyRequest
import app.common.obtainToken
import app.common.result.BooleanResult
import app.common.result.ui.safeCatching
import app.common.saveValue
import app.common.toBooleanResult
import app.communication.http.HttpClient
import app.core.service.storage.secure.SecureStorageService
import app.json.JsonConverter
import app.json.fromJson
import app.session.store.TokenManager
import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Handles access to the Recovery key.
 * The key is loaded, confirmed and redeemed through the remote service; confirmed data goes to secure storage.
 */
class RecoveryKeyService(
    private val remoteService: HttpClient,
    private val keyStore: TokenManager,
    val config: JsonConverter,
    val tokenCodec: SecureStorageService,
) : AccountManagementService {

    /**
     * Storage key shared by the save and read methods; changing it leaves previously saved data
     * unreachable through this class.
     */
    val dataKey = "recovery-key-data"

    override suspend fun fetchRecoveryData(): RecoveryKeyData? = tokenCodec.getValue(dataKey, RecoveryKeyData::class.java)

    override suspend fun hasRecoveryData(): Boolean = tokenCodec.hasKey(dataKey)

    override suspend fun loadRecoveryKey(): RecoveryKeyData? {
        val credentials = obtainToken(remoteService, keyStore) ?: return null
        val resp = remoteService.sendRequest(
            account.recovery.request.RetrieveRecoveryKeyRequest(
                credentials.accessToken
            )
        )
        // A null response and a non-success status both fall through to the null return, so only
        // successful bodies are parsed.
        if (resp != null && resp.isSuccessful) {
            // The response body is read off the calling coroutine
            val json = GlobalScope.async(Dispatchers.Default) { resp.body!!.string() }.await()
            // The result of safeCatching is returned as is, so a null from it makes the whole load
            // return null.
            return safeCatching {
                json.fromJson<RecoveryKeyData>(config)
            }
        }
        return null
    }

    override suspend fun submitRecoveryKey(recoveryKeyData: RecoveryKeyData): BooleanResult {
        val credentials = obtainToken(remoteService, keyStore) ?: return BooleanResult(false)
        val resp = remoteService.sendRequest(
            account.recovery.request.ConfirmRecoveryKeyRequest(
                credentials.accessToken,
                recoveryKeyData.recoveryKey,
            )
        )
        // Storage is written only after the server accepts the key.
        if (resp != null && resp.isSuccessful) {
            return safeCatching {
                // The value saved is the caller's recoveryKeyData, not anything read from the
                // response.
                saveValue(tokenCodec, dataKey, recoveryKeyData).toBooleanResult()
            } ?: BooleanResult(false)
        }
        return BooleanResult(false)
    }

    override suspend fun recoverWithCode(code: String): BooleanResult {
        val credentials = obtainToken(remoteService, keyStore) ?: return BooleanResult(false)
        val resp = remoteService.sendRequest(
            account.recovery.request.RedeemRecoveryKeyRequest(
                credentials.accessToken, code
            )
        )
        if (resp != null && resp.isSuccessful) {
            val json = GlobalScope.async(Dispatchers.Default) { resp.body!!.string() }.await()
            // A null from safeCatching becomes BooleanResult(false) through the elvis operator.
            return safeCatching {
                // Stores the parsed RecoveryKeyData, as submitRecoveryKey does under the same key.
                saveValue(tokenCodec, dataKey, json.fromJson<RecoveryKeyData>(config)!!).toBooleanResult()
            } ?: BooleanResult(false)
        }
        if (resp != null) {
            // A rejected code is still handled in a guarded block before failing
            safeCatching {
                logger.warning("Recovery code request was not successful")
            }
        }
        // Every path other than a successful save ends here or earlier with false.
        return BooleanResult(false)
    }
}
