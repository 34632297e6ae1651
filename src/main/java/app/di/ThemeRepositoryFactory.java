/*
 * Creates a BadgeSpecificsFetcher from a JsonConverter, an HttpClient and a TokenServiceContract
 * resolved by type in the Koin scope. It is exposed as a shared, stateless two-argument function
 * object.
 */
package app.di;

import app.communication.http.HttpClient;
import app.session.store.TokenServiceContract;
import app.gamification.badge2.BadgeSpecificsFetcher;
import app.json.JsonConverter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ThemeRepositoryFactory extends Lambda<BadgeSpecificsFetcher> implements Function2<Scope, ParametersHolder, BadgeSpecificsFetcher> {
    public static final ThemeRepositoryFactory INSTANCE = new ThemeRepositoryFactory();

    public ThemeRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public BadgeSpecificsFetcher invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // The three lookups run in constructor order without qualifiers. Koin's get throws on the
        // first type that has no definition, so the fetcher is never half-built.
        return new BadgeSpecificsFetcher((JsonConverter) factoryOf.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null),
                (HttpClient) factoryOf.get(Reflection.getOrCreateKotlinClass(HttpClient.class), null, null),
                (TokenServiceContract) factoryOf.get(Reflection.getOrCreateKotlinClass(TokenServiceContract.class), null, null));
    }
}
