/*
 * Builds a PrivacyLinkWrapper around the PrivacyLinkProvider resolved from the given Koin scope,
 * as a stateless two-argument function object.
 */
package app.di;

import app.core.usecase.link.privacy.PrivacyLinkWrapper;
import app.core.usecase.link.provider.PrivacyLinkProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DetailMapperFactory extends Lambda<PrivacyLinkWrapper> implements Function2<Scope, ParametersHolder, PrivacyLinkWrapper> {
    public static final DetailMapperFactory INSTANCE = new DetailMapperFactory();

    public DetailMapperFactory() {
        // Passing 2 to Kotlin's Lambda base records the arity, which matches the scope and
        // parameters arguments of invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PrivacyLinkWrapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope single = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // The lookup is unqualified. If no PrivacyLinkProvider is defined for the scope, Koin's
        // get throws and no wrapper is created.
        return new PrivacyLinkWrapper((PrivacyLinkProvider) single.get(Reflection.getOrCreateKotlinClass(PrivacyLinkProvider.class), null, null));
    }
}
