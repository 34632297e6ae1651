/*
 * Builds a TestResultLinkWrapper around the TestResultLinkProvider that the Koin scope resolves,
 * as a shared, stateless two-argument function object.
 */
package app.di;

import app.core.usecase.link.provider.TestResultLinkProvider;
import app.core.usecase.link.testresult.TestResultLinkWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ImageLoaderFactory extends Lambda<TestResultLinkWrapper> implements Function2<Scope, ParametersHolder, TestResultLinkWrapper> {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public TestResultLinkWrapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope single = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // The unqualified lookup needs exactly one default TestResultLinkProvider definition
        // visible to the scope. Otherwise Koin's get throws before the wrapper is built.
        return new TestResultLinkWrapper((TestResultLinkProvider) single.get(Reflection.getOrCreateKotlinClass(TestResultLinkProvider.class), null, null));
    }
}
