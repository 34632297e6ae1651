/*
 * Produces a ResultsServiceImpl for Koin from an HttpClient, a TokenManager and a JsonConverter
 * taken from the calling scope.
 */
package app.di;

import app.session.store.TokenManager;
import app.communication.http.HttpClient;
import app.communication.results.ResultsServiceImpl;
import app.json.JsonConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DonorDataSourceDefinition extends Lambda<ResultsServiceImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ResultsServiceImpl> {
    public static final DonorDataSourceDefinition INSTANCE = new DonorDataSourceDefinition();

    public DonorDataSourceDefinition() {
        super(2);
    }

    @Override
    public ResultsServiceImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The order differs from DonationRepositoryDefinition: HttpClient comes first, then
        // TokenManager, requested by that type rather than TokenServiceContract, then the
        // JsonConverter that DataSourceDefinition and ReminderUseCaseDefinition also look up.
        return new ResultsServiceImpl((HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), null, null), (TokenManager) scope.get(Reflection.getOrCreateKotlinClass(TokenManager.class), null, null), (JsonConverter) scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null));
    }
}
