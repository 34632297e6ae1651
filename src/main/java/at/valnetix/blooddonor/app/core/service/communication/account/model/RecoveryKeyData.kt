package at.valnetix.blooddonor.app.core.service.communication.account.model

import androidx.annotation.Keep

/**
 * The recovery key from the backend.
 * @property recoveryKey the recovery key.
 */
@Keep
data class RecoveryKeyData(val recoveryKey: String)
