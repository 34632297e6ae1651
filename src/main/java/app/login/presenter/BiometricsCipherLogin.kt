package app.login.presenter

import app.biometric.crypto.BiometricKeyManager
import app.biometric.crypto.CipherModeBuilder
import javax.crypto.Cipher

internal suspend fun biometricsCipherLogin(
    presenter: LoginPresenterImpl,
    cipher: Cipher,
    userId: CipherModeBuilder
) {
    (presenter.tokenManager as BiometricKeyManager).restoreRefreshToken(cipher, object : ScopedValueCallback<AuthTokenEntity> {
        override suspend fun onSuccess(value: AuthTokenEntity) {
            postAction(presenter, value, UserId(value.userId), userId)
        }
    })
}
