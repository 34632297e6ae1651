/*
 * Maps androidx BiometricPrompt results onto the held CipherOperations. That object must be a
 * CipherModeBuilder, because every callback casts to it and a different type throws
 * ClassCastException. Each succeeded or error event ends in exactly one notify call.
 */
package app.biometric.prompt;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import app.biometric.crypto.CipherModeBuilder;
import app.biometric.crypto.CipherOperations;

/**
 * Forwards biometric prompt events to the cipher operations.
 */
public final class PromptAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final CipherOperations callback;

    public PromptAuthCallback(CipherOperations callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        boolean notifySuccess = false;
        // A success that carries no CryptoObject, or a CryptoObject with no Cipher, is reported
        // through notifyCancel rather than as a cipher.
        Cipher checkNotNull = cryptoObject != null ? cryptoObject.getCipher() : null;
        if (checkNotNull != null) {
            ((CipherModeBuilder) this.callback).notifyCipher(checkNotNull);
            notifySuccess = true;
        }

        if (!notifySuccess) {
            ((CipherModeBuilder) this.callback).notifyCancel();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Error code 11 goes to notifyFailure and code 13 goes to notifySuccess. Any other code
        // reaches notifyCancel, so a code not listed here falls into the cancel path.
        switch (errorCode) {
            case 11:
                ((CipherModeBuilder) this.callback).notifyFailure();
                return;
            case 13:
                ((CipherModeBuilder) this.callback).notifySuccess();
                return;
            default:
                ((CipherModeBuilder) this.callback).notifyCancel();
        }
    }
}
