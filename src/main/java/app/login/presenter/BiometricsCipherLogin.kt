package app.login.presenter

import app.biometric.crypto.BiometricKeyManager
import app.biometric.crypto.CipherModeBuilder
import app.biometric.crypto.ErrorCallback
import javax.crypto.Cipher

internal suspend fun biometricsCipherLogin(
    presenter: LoginPresenterImpl,
    cipher: Cipher,
    userId: CipherModeBuilder
) {
    // The outcomes of the token refresh go on to the login screen's callbacks in userId.
    (presenter.tokenManager as BiometricKeyManager).restoreRefreshToken(cipher) {
        onCipher { userId.notifyCipher(it) }
        onCancel { userId.notifyCancel() }
        handlers.successCallbacks[4] = ErrorCallback { userId.notifyError() } as (Cipher) -> Unit
    }
}
