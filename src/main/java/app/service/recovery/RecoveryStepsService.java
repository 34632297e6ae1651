package app.service.recovery;

import at.valnetix.blooddonor.app.core.service.communication.recovery.model.RecoveryStep;
import at.valnetix.blooddonor.app.core.service.communication.recovery.model.RecoveryStepsData;

import gamification.definition.DefinitionService;

public interface RecoveryStepsService extends DefinitionService<RecoveryStepsData, RecoveryStep>
{
    /**
     * Interface fields are implicitly static and final, so every implementation sees this same
     * companion instance.
     */
    public static final RecoveryStepsCompanion Companion = RecoveryStepsCompanion.INSTANCE;
}
