package account.recovery

import app.common.finishRedemption

/**
 * Hands this service to finishRedemption; the caller gets no result.
 */
internal suspend fun RecoveryKeyService.redeemRecoveryFinishBlock(): Unit = finishRedemption(this)
