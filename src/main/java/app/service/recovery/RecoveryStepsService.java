package app.service.recovery;

import at.valnetix.blooddonor.app.core.service.communication.recovery.model.RecoveryStep;
import at.valnetix.blooddonor.app.core.service.communication.recovery.model.RecoveryStepsData;

import app.common.result.BooleanResult;

import gamification.definition.DefinitionKey;
import gamification.definition.DefinitionService;

import kotlin.coroutines.Continuation;

public interface RecoveryStepsService extends DefinitionService<RecoveryStepsData, RecoveryStep>
{
    /**
     * Interface fields are implicitly static and final, so every implementation sees this same
     * companion instance.
     */
    public static final RecoveryStepsCompanion Companion = RecoveryStepsCompanion.INSTANCE;

    /** Whether the account is recovered; null steps data counts as recovered. */
    Object isCompleted(DefinitionKey data, Continuation<? super Boolean> continuation);

    /** The first interactive step not yet completed, or null. */
    Object findNextInteractiveStep(DefinitionKey data, Continuation<? super RecoveryStep> continuation);

    /** Activates the step on the server; BooleanResult(true) when that failed. */
    Object checkStepNeeded(RecoveryStep recoveryStep, Continuation<? super BooleanResult> continuation);

    // DefinitionService's names, under which the step runner asks, answer with the members above.

    @Override
    default Object saveDefinition(RecoveryStepsData key, Continuation<? super RecoveryStep> continuation) {
        return findNextInteractiveStep(key, continuation);
    }

    @Override
    default Object hasDefinition(RecoveryStepsData key, Continuation<? super Boolean> continuation) {
        return isCompleted(key, continuation);
    }

    @Override
    default Object resolveDefinition(RecoveryStep definition, Continuation<? super BooleanResult> continuation) {
        return checkStepNeeded(definition, continuation);
    }
}
