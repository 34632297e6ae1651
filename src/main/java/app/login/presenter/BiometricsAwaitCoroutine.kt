package app.login.presenter

import w.b.a.a.b.ug

class BiometricsAwaitCoroutine(
    private val presenter: LoginPresenterImpl,
) {
    /**
     * A null result makes biometric login cancel rather than set up the cipher.
     */
    suspend fun invoke(): ug? {
        return this@BiometricsAwaitCoroutine.presenter.accountService.activateDevice()
    }
}
