package app.biometric.prompt

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.biometric.crypto.BiometricKeyManager

internal suspend fun clearBiometricChoiceSuspend(
    presenter: BiometricsPresenterImpl
) {
    val sharedPreferences = (presenter.cryptoProvider as BiometricKeyManager).prefs
    val sharedPrefEditor = sharedPreferences.edit()
    sharedPrefEditor.putBoolean(
        "user-choice-for-biometrics",
        false
    )
    // commit writes synchronously, so the cleared choice is saved before this returns.
    sharedPrefEditor.commit()
}

/**
 * The setup dialog's cancel callback (PromptCallbacks.cancelCallback, which Java types as r.v.b.l_2):
 * a suspend block with no arguments that clears the stored choice. The trailing continuation is not
 * used.
 */
internal class ClearBiometricChoiceSuspend(
    private val presenter: BiometricsPresenterImpl,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : r.v.b.l_2<kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun j(p1: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { clearBiometricChoiceSuspend(presenter) }.startCoroutineUninterceptedOrReturn(p1)
}
