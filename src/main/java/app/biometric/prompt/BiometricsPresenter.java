package app.biometric.prompt;

import app.permission.ui.ScreenPresenter;

/**
 * Public interface for the biometrics authentication presenters.
 */
public interface BiometricsPresenter extends ScreenPresenter {	}
