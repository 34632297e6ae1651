/*
 * Builds a FaqLinkWrapper around the FaqLinkProvider that the given Koin scope resolves, packaged
 * as a two-argument Kotlin function object that Koin can call.
 */
package app.di;

import app.core.usecase.link.faq.FaqLinkWrapper;
import app.core.usecase.link.provider.FaqLinkProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CacheEntryMapperFactory extends Lambda<FaqLinkWrapper> implements Function2<Scope, ParametersHolder, FaqLinkWrapper> {
    /**
     * One shared instance is enough because the object keeps no state between calls.
     */
    public static final CacheEntryMapperFactory INSTANCE = new CacheEntryMapperFactory();

    public CacheEntryMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public FaqLinkWrapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope single = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Koin's get throws if the scope has no FaqLinkProvider definition. The null qualifier
        // selects the unqualified definition, and the null parameters mean nothing extra is passed
        // to it.
        return new FaqLinkWrapper((FaqLinkProvider) single.get(Reflection.getOrCreateKotlinClass(FaqLinkProvider.class), null, null));
    }
}
