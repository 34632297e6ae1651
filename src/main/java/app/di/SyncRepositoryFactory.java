package app.di;

import app.communication.http.HttpClient;
import app.json.JsonConverter;
import app.patient.photo.PatientService;
import app.region.RegionProvider;
import app.results.history.ResultsHistoryService;
import app.session.store.TokenServiceContract;

/**
 * Creates a ResultsHistoryService. Every dependency is looked up through the receiver, and the
 * parameters argument is never read.
 */
public final class SyncRepositoryFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final SyncRepositoryFactory INSTANCE = new SyncRepositoryFactory();

    public SyncRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        // The receiver must be a w.d.b.m.b; any other type throws ClassCastException here.
        w.d.b.m.b scope = (w.d.b.m.b) receiver;
        return new ResultsHistoryService(
                (JsonConverter) scope.a(r.v.c.u_2.a(JsonConverter.class), null, null),
                (HttpClient) scope.a(r.v.c.u_2.a(HttpClient.class), null, null),
                (TokenServiceContract) scope.a(r.v.c.u_2.a(TokenServiceContract.class), null, null),
                (RegionProvider) scope.a(r.v.c.u_2.a(RegionProvider.class), null, null),
                (PatientService) scope.a(r.v.c.u_2.a(PatientService.class), null, null)
        );
    }
}
