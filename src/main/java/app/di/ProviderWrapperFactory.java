/*
 * Builds a StepRunner around the DefinitionService registered under recoveryStepsKey in the Koin
 * scope passed to i.
 */
package app.di;

import gamification.definition.DefinitionService;
import app.core.usecase.flow.StepRunner;

public final class ProviderWrapperFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ProviderWrapperFactory INSTANCE = new ProviderWrapperFactory();

    public ProviderWrapperFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Only the recoveryStepsKey definition matches here; an unqualified DefinitionService is
        // not used.
        return new StepRunner<>((DefinitionService) scope.get(r.v.c.u_2.a(DefinitionService.class), QualifierKeys.recoveryStepsKey, null));
    }
}
