/*
 * Wires a QuestionnaireLinkService for Koin from four dependencies resolved in the calling scope:
 * TokenServiceContract, HttpClient, RegionPreferences and RegionProvider.
 */
package app.di;

import app.session.store.TokenServiceContract;
import app.communication.http.HttpClient;
import app.core.service.questionnaire.QuestionnaireLinkService;
import app.region.RegionProvider;
import app.usecase.region.RegionPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DonationRepositoryDefinition extends Lambda<QuestionnaireLinkService> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, QuestionnaireLinkService> {
    public static final DonationRepositoryDefinition INSTANCE = new DonationRepositoryDefinition();

    public DonationRepositoryDefinition() {
        super(2);
    }

    @Override
    public QuestionnaireLinkService invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // All four lookups are unqualified and Java evaluates them left to right in constructor
        // order; if a type has no binding in the scope, Koin's get throws and no service is built.
        // TokenServiceContract is requested by its contract type here, while
        // DonorDataSourceDefinition asks for TokenManager.
        return new QuestionnaireLinkService((TokenServiceContract) scope.get(Reflection.getOrCreateKotlinClass(TokenServiceContract.class), null, null), (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), null, null), (RegionPreferences) scope.get(Reflection.getOrCreateKotlinClass(RegionPreferences.class), null, null), (RegionProvider) scope.get(Reflection.getOrCreateKotlinClass(RegionProvider.class), null, null));
    }
}
