/*
 * Passes the service instance to the shared logger helper as the last redeem step.
 */
package account.recovery

import app.common.logger

internal suspend fun RecoveryKeyService.redeemRecoveryFinishBlock() { logger(this) }
