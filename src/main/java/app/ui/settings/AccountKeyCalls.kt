package app.ui.settings

import app.biometric.crypto.AccountManager
import app.security.biometric.BiometricUseCase

/**
 * Removes the biometric key [keyName] and what is kept for it from the account manager's key
 * store (resetting the app). The storage registered for it is a BiometricUseCase.
 */
internal suspend fun AccountManager.deleteKeys(keyName: String) = (keyStore as BiometricUseCase).deleteKeys(keyName)
