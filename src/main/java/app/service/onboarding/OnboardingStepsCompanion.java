/*
 * An empty singleton exposed as the Companion constant of OnboardingStepsService; it holds no
 * state.
 */
package app.service.onboarding;

public final class OnboardingStepsCompanion {
    public static final OnboardingStepsCompanion INSTANCE = new OnboardingStepsCompanion();
}
