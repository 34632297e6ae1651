/*
 * Creates an AssetReader from the value that b.g returns for the current Koin scope, without any
 * lookup by type.
 */
package app.di;

import app.assets.AssetReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import s.b.j.b;

public final class ScopedServiceFactory2 extends Lambda<AssetReader> implements Function2<Scope, ParametersHolder, AssetReader> {
    public static final ScopedServiceFactory2 INSTANCE = new ScopedServiceFactory2();

    public ScopedServiceFactory2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public AssetReader invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scoped = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // The scope itself is the only input to b.g, and each call wraps the result in a new
        // AssetReader.
        return new AssetReader(b.g(scoped));
    }
}
