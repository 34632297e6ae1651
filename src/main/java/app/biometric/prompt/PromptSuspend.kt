/*
 * Shows the biometric prompt either to unlock the stored key (READ) or to set up a new one
 * (SETUP). The caller gets a fresh CipherModeBuilder first. The code then checks device support,
 * fetches a cipher for the mode and binds it to the prompt, and PromptAuthCallback reports the
 * outcome through that same builder. When no cipher can be obtained, the stored key name is
 * removed and failure is reported instead. PromptSuspend wraps the function as a block that takes
 * a scope.
 */
package app.biometric.prompt

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import app.biometric.crypto.BiometricKeyManager

import app.biometric.crypto.CipherModeBuilder
import app.cryptography.GcmEncryptCipherSupplier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Prompts the user for biometric authentication.
 *
 * @param onResult receives the handler that is notified about the result of the authentication request
 * @param mode READ to unlock with the stored key, WRITE to set up a new one
 */
internal suspend fun CoroutineScope.promptSuspend(
    presenter: BiometricsPresenterImpl,
    activity: AppCompatActivity,
    onResult: (CipherModeBuilder) -> Unit,
    mode: PromptMode
) {
    val handler = CipherModeBuilder()

    // The handler reaches the caller before any check runs, so listeners attached there also see
    // the early failure below.
    onResult(handler)

    val authStatus =
        androidx.biometric.BiometricManager.from(activity).canAuthenticate(
            androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
        )

    // Only BIOMETRIC_SUCCESS goes on to the prompt. If no biometrics are enrolled, failure is
    // reported, and any other status returns without notifying the handler at all.
    when (authStatus) {
        androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS -> {
        }
        androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
            handler.notifyFailure()
            return
        }
        else -> {
            return
        }
    }

    val cipher = when (mode) {
        PromptMode.READ -> {
            presenter.cryptoProvider.obtainCipher()
        }
        PromptMode.SETUP -> {
            // The cast throws ClassCastException if the provider is not a BiometricKeyManager.
            val keyStore = (presenter.cryptoProvider as BiometricKeyManager).keyStore
            GcmEncryptCipherSupplier(keyStore).cipher
        }
    }

    // Prompt callbacks are delivered on the main thread.
    val executor = androidx.core.content.ContextCompat.getMainExecutor(activity)

    val biometricCallback = PromptAuthCallback(handler)

    val biometricPrompt = BiometricPrompt(activity, executor, biometricCallback)

    val subtitleText = activity.getText(
            at.valnetix.blooddonor.app.R.string.login_prompt_message
    )
    val titleText =
        when (mode) {
            PromptMode.READ -> activity.getText(
                at.valnetix.blooddonor.app.R.string.login_prompt_title
            )
            // SETUP uses the subtitle string as its title, while the subtitle line above is shared
            // by both modes.
            PromptMode.SETUP -> activity.getText(
                at.valnetix.blooddonor.app.R.string.login_prompt_subtitle
            )
        }

    val negativeText =
        when (mode) {
            PromptMode.READ -> activity.getText(
                at.valnetix.blooddonor.app.R.string.login_with_password
            )
            PromptMode.SETUP -> activity.getText(
                at.valnetix.blooddonor.app.R.string.cancel_button_text
            )
        }

    // The builder rejects an empty title or negative button text
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(titleText)
        .setSubtitle(subtitleText)
        .setNegativeButtonText(negativeText)
        .setConfirmationRequired(false)
        .build()

    // Wrapping the cipher in a CryptoObject ties a successful authentication to this cipher.
    if (cipher != null) {
        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    } else {
        // No cipher available: forget the stored key name
        val sharedPreferencesEditor = presenter.preferences.edit()
        sharedPreferencesEditor.remove("bio-keyname")
        sharedPreferencesEditor.apply()

        handler.notifyFailure()
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class PromptSuspend(
    private val presenter: BiometricsPresenterImpl,
    private val activity: AppCompatActivity,
    private val onResult: (CipherModeBuilder) -> Unit,
    private val mode: PromptMode,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only forwards the launching scope, which the function itself does not use.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.promptSuspend(presenter, activity, onResult, mode)
    }
}
