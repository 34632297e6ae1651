package app.di;

import app.assets.AssetReader;
import app.communication.http.HttpClient;
import app.json.JsonConverter;
import app.questionnaire.service.ReportSender;
import app.region.RegionProvider;
import app.session.store.TokenServiceContract;
import app.usecase.region.RegionPreferences;
import r.v.c.l_2;
import r.v.c.u_2;
import w.d.b.j.a;
import w.d.b.m.b;

/**
 * Builds a new ReportSender on each call from six values; none is fetched with a StorageKeys
 * entry.
 */
public final class CourseRepositoryFactory extends l_2 implements r.v.b.p_2 {
    public static final CourseRepositoryFactory instance = new CourseRepositoryFactory();

    public CourseRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        b bVar = (b) obj;
        a aVar = (a) obj2;
        // All six values are fetched before ReportSender is constructed. If any fetch or cast
        // throws, no ReportSender is returned.
        return new ReportSender((AssetReader) bVar.a(u_2.a(AssetReader.class), null, null), (TokenServiceContract) bVar.a(u_2.a(TokenServiceContract.class), null, null), (RegionPreferences) bVar.a(u_2.a(RegionPreferences.class), null, null), (RegionProvider) bVar.a(u_2.a(RegionProvider.class), null, null), (HttpClient) bVar.a(u_2.a(HttpClient.class), null, null), (JsonConverter) bVar.a(u_2.a(JsonConverter.class), null, null));
    }
}
