package app.service.onboarding;

import at.valnetix.blooddonor.app.core.service.communication.onboarding.model.OnboardingStep;
import at.valnetix.blooddonor.app.core.service.communication.onboarding.model.OnboardingStepsData;

import gamification.definition.DefinitionService;

/**
 * Adds only the Companion constant to DefinitionService, typed on OnboardingStepsData and
 * OnboardingStep.
 */
public interface OnboardingStepsService extends DefinitionService<OnboardingStepsData, OnboardingStep> {
    OnboardingStepsCompanion Companion = OnboardingStepsCompanion.INSTANCE;
}
