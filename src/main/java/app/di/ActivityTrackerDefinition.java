/*
 * Returns a new BaseLinks on every call as a Koin definition, reading nothing from the scope or
 * the parameters.
 */
package app.di;

import app.core.usecase.link.base.BaseLinks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ActivityTrackerDefinition extends Lambda<BaseLinks> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, BaseLinks> {
    /**
     * Single shared instance, which works because the class keeps no state.
     */
    public static final ActivityTrackerDefinition INSTANCE = new ActivityTrackerDefinition();

    public ActivityTrackerDefinition() {
        super(2);
    }

    @Override
    public BaseLinks invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return new BaseLinks();
    }
}
