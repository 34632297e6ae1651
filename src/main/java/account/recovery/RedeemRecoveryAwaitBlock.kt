/*
 * Reads a response body, parses it as an AccountRequest, then runs the finish step.
 */
package account.recovery

import app.common.result.ui.runSuspendCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Response

internal suspend fun RecoveryKeyService.redeemRecoveryAwaitBlock(body: Response) {
    // string() blocks, hence Dispatchers.IO; the value is null if the response has no body.
    val encryptedTokenData = GlobalScope.async(Dispatchers.IO) {
        body.body?.string()
    }.await()

    config.fromJson(encryptedTokenData, AccountRequest::class.java)

    runSuspendCatching { redeemRecoveryFinishBlock() }
}
