/*
 * Builds a StepRunner for Koin from a DefinitionService resolved in the calling scope; the
 * parameters holder is not read.
 */
package app.di;

import gamification.definition.DefinitionService;
import app.core.usecase.flow.StepRunner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ApiClientDefinition extends Lambda<StepRunner<?, ?>> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, StepRunner<?, ?>> {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public StepRunner<?, ?> invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // DefinitionService is looked up under onboardingStepsKey, so a binding registered with
        // that qualifier must exist; an unqualified DefinitionService would not match this lookup.
        return new StepRunner<>((DefinitionService) scope.get(Reflection.getOrCreateKotlinClass(DefinitionService.class), QualifierKeys.onboardingStepsKey, null));
    }
}
