package app.biometric.prompt;

import app.permission.ui.ScreenPresenter;

/**
 * Public interface for the biometrics authentication presenters.
 */
public interface BiometricsPresenter extends ScreenPresenter {
    void showPrompt(PromptMode mode, r.v.b.l_2<? super app.biometric.crypto.CipherOperations, kotlin.Unit> onPromptShown);
}
