/*
 * Creates a HelpUseCaseImpl from a JsonConverter, an AssetReader and a String, all resolved from
 * the Koin scope. The String comes from the definition registered under QualifierKeys.versionKey.
 */
package app.di;

import app.assets.AssetReader;
import app.json.JsonConverter;
import app.core.usecase.help.HelpUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchQueryFactory extends Lambda<HelpUseCaseImpl> implements Function2<Scope, ParametersHolder, HelpUseCaseImpl> {
    public static final SearchQueryFactory INSTANCE = new SearchQueryFactory();

    public SearchQueryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public HelpUseCaseImpl invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // The String lookup needs the versionKey qualifier, because the type String alone does not
        // pick out one definition. If nothing is registered under that key, Koin's get throws.
        return new HelpUseCaseImpl((JsonConverter) factoryOf.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null),
                (AssetReader) factoryOf.get(Reflection.getOrCreateKotlinClass(AssetReader.class), null, null),
                (String) factoryOf.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKeys.versionKey, null));
    }
}
