/*
 * Builds a NotificationListService from five collaborators looked up by class in the Koin Scope
 * passed as the first argument to i. Each lookup passes a null qualifier. The second argument is
 * cast to ParametersHolder alongside the scope.
 */
package app.di;

import app.communication.http.HttpClient;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.json.JsonConverter;
import app.notifications.NotificationListService;
import app.region.RegionProvider;
import app.session.store.TokenServiceContract;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountRepositoryFactory extends l_2 implements r.v.b.p_2 {
    public static final AccountRepositoryFactory instance = new AccountRepositoryFactory();

    public AccountRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Java evaluates arguments left to right, so JsonConverter is resolved first. If one
        // lookup throws, the later lookups never run and no service is built.
        return new NotificationListService((JsonConverter) bVar.get(u_2.a(JsonConverter.class), null, null), (HttpClient) bVar.get(u_2.a(HttpClient.class), null, null), (TokenServiceContract) bVar.get(u_2.a(TokenServiceContract.class), null, null), (RegionProvider) bVar.get(u_2.a(RegionProvider.class), null, null), (RuntimeStorageService) bVar.get(u_2.a(RuntimeStorageService.class), null, null));
    }
}
