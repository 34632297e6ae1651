package app.service.onboarding;

import at.valnetix.blooddonor.app.core.service.communication.onboarding.model.OnboardingStep;
import at.valnetix.blooddonor.app.core.service.communication.onboarding.model.OnboardingStepsData;

import app.common.result.BooleanResult;

import gamification.definition.DefinitionKey;
import gamification.definition.DefinitionService;

import kotlin.coroutines.Continuation;

/**
 * Adds only the Companion constant to DefinitionService, typed on OnboardingStepsData and
 * OnboardingStep.
 */
public interface OnboardingStepsService extends DefinitionService<OnboardingStepsData, OnboardingStep> {
    OnboardingStepsCompanion Companion = OnboardingStepsCompanion.INSTANCE;

    /** The first interactive step not yet completed, or null. */
    Object findPendingStep(DefinitionKey stepsData, Continuation<? super OnboardingStep> continuation);

    /** Whether the account is onboarded; null steps data counts as not. */
    Object isOnboardingCompleted(DefinitionKey stepsData, Continuation<? super Boolean> continuation);

    /** Activates the step on the server; BooleanResult(false) when it was accepted. */
    Object evaluateStep(OnboardingStep step, Continuation<? super BooleanResult> continuation);

    // DefinitionService's names, under which the step runner asks, answer with the members above.

    @Override
    default Object saveDefinition(OnboardingStepsData key, Continuation<? super OnboardingStep> continuation) {
        return findPendingStep(key, continuation);
    }

    @Override
    default Object hasDefinition(OnboardingStepsData key, Continuation<? super Boolean> continuation) {
        return isOnboardingCompleted(key, continuation);
    }

    @Override
    default Object resolveDefinition(OnboardingStep definition, Continuation<? super BooleanResult> continuation) {
        return evaluateStep(definition, continuation);
    }
}
