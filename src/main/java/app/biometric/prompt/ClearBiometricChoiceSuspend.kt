package app.biometric.prompt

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
