/*
 * Builds a ResultsHistoryService from a JsonConverter, an HttpClient, a TokenServiceContract, a
 * RegionProvider and a PatientService, each fetched by type alone, with no qualifier, from the
 * receiver treated as a Koin scope.
 */
package app.di;

import app.communication.http.HttpClient;
import app.json.JsonConverter;
import app.patient.photo.PatientService;
import app.region.RegionProvider;
import app.results.history.ResultsHistoryService;
import app.session.store.TokenServiceContract;

public final class SyncRepositoryFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final SyncRepositoryFactory INSTANCE = new SyncRepositoryFactory();

    public SyncRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        // The receiver must be a org.koin.core.scope.Scope; any other type throws ClassCastException here.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // The lookups run in this argument order and the first to throw stops the rest, so no
        // service is built unless all five resolve without throwing.
        return new ResultsHistoryService(
                (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null),
                (HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null),
                (TokenServiceContract) scope.get(r.v.c.u_2.a(TokenServiceContract.class), null, null),
                (RegionProvider) scope.get(r.v.c.u_2.a(RegionProvider.class), null, null),
                (PatientService) scope.get(r.v.c.u_2.a(PatientService.class), null, null)
        );
    }
}
