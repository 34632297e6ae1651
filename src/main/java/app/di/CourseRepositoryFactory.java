/*
 * Wires a ReportSender from six dependencies held in a Koin Scope: AssetReader,
 * TokenServiceContract, RegionPreferences, RegionProvider, HttpClient and JsonConverter. Each is
 * resolved by class with a null qualifier.
 */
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
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CourseRepositoryFactory extends l_2 implements r.v.b.p_2 {
    public static final CourseRepositoryFactory instance = new CourseRepositoryFactory();

    public CourseRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Construction depends on an unqualified definition existing for each of the six types.
        // The values are positional, but because all six types are distinct, a swapped pair is
        // caught at compile time.
        return new ReportSender((AssetReader) bVar.get(u_2.a(AssetReader.class), null, null), (TokenServiceContract) bVar.get(u_2.a(TokenServiceContract.class), null, null), (RegionPreferences) bVar.get(u_2.a(RegionPreferences.class), null, null), (RegionProvider) bVar.get(u_2.a(RegionProvider.class), null, null), (HttpClient) bVar.get(u_2.a(HttpClient.class), null, null), (JsonConverter) bVar.get(u_2.a(JsonConverter.class), null, null));
    }
}
