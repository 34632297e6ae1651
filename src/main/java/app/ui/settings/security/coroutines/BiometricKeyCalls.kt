package app.ui.settings.security.coroutines

import app.security.biometric.BiometricStorage
import app.security.biometric.BiometricUseCase

/**
 * Removes the biometric key [keyName] with what is kept for it (turning biometric login off). The
 * storage registered for BiometricStorage is a BiometricUseCase, which does the work.
 */
internal suspend fun BiometricStorage.deleteKeys(keyName: String) = (this as BiometricUseCase).deleteKeys(keyName)
