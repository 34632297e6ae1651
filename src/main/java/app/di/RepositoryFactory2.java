/*
 * Builds a DonationInformationServiceImpl from runtime storage, a JsonConverter, an HTTP client
 * and a TokenManager, each fetched by class alone from the Koin scope passed to i.
 */
package app.di;

import app.donation.info.DonationInformationServiceImpl;
import app.communication.http.HttpClient;
import app.session.store.TokenManager;
import app.json.JsonConverter;
import app.core.service.storage.runtime.RuntimeStorageService;

public final class RepositoryFactory2 extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final RepositoryFactory2 INSTANCE = new RepositoryFactory2();

    public RepositoryFactory2() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // The argument order must match the constructor: runtime storage first, then JSON, HTTP
        // and the token manager. The params argument is ignored.
        return new DonationInformationServiceImpl((RuntimeStorageService) scope.get(r.v.c.u_2.a(RuntimeStorageService.class), null, null), (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null), (HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null), (TokenManager) scope.get(r.v.c.u_2.a(TokenManager.class), null, null));
    }
}
