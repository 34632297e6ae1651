/*
 * Creates a ParticipationServiceImpl from four dependencies resolved by type in the Koin scope: a
 * JsonConverter, an HttpClient, SharedPreferences and a TokenServiceContract. The function object
 * is stateless and shared through INSTANCE.
 */
package app.di;

import android.content.SharedPreferences;
import app.communication.http.HttpClient;
import app.session.store.TokenServiceContract;
import gamification.participation.ParticipationServiceImpl;
import app.json.JsonConverter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DownloadManagerFactory extends Lambda<ParticipationServiceImpl> implements Function2<Scope, ParametersHolder, ParticipationServiceImpl> {
    public static final DownloadManagerFactory INSTANCE = new DownloadManagerFactory();

    public DownloadManagerFactory() {
        // Arity 2 tells Kotlin's Lambda base that invoke takes the scope and the parameters
        // holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public ParticipationServiceImpl invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Dependencies are resolved left to right, in constructor-argument order. The first lookup
        // without a matching definition throws, so a missing registration surfaces here rather
        // than inside the service.
        return new ParticipationServiceImpl((JsonConverter) factoryOf.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null),
                (HttpClient) factoryOf.get(Reflection.getOrCreateKotlinClass(HttpClient.class), null, null),
                (SharedPreferences) factoryOf.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                (TokenServiceContract) factoryOf.get(Reflection.getOrCreateKotlinClass(TokenServiceContract.class), null, null));
    }
}
