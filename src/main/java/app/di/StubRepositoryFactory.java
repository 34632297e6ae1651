/*
 * Supplies a new ModelHolder and needs nothing from the Koin scope or the parameters.
 */
package app.di;

import app.core.model.ModelHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StubRepositoryFactory extends Lambda<ModelHolder> implements Function2<Scope, ParametersHolder, ModelHolder> {
    public static final StubRepositoryFactory INSTANCE = new StubRepositoryFactory();

    public StubRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public ModelHolder invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope single = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Each call creates a fresh ModelHolder. Whether that instance is shared depends only on
        // how this function is registered.
        return new ModelHolder();
    }
}
