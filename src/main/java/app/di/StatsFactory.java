/*
 * Builds a TokenManagementService from a TokenManager, an HttpClient and a JsonConverter pulled
 * from the Koin scope by type.
 */
package app.di;

import app.communication.http.HttpClient;
import app.json.JsonConverter;
import app.session.store.TokenManager;
import app.session.store.TokenManagementService;

public final class StatsFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final StatsFactory INSTANCE = new StatsFactory();

    public StatsFactory() {
        super(2);
    }

    @Override
    public Object i(Object single, Object it) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) single;
        // HttpClient and JsonConverter are requested here exactly as ProcessorFactory requests
        // them, by type with no qualifier.
        return new TokenManagementService((TokenManager) $this$single.get(r.v.c.u_2.a(TokenManager.class), null, null), (HttpClient) $this$single.get(r.v.c.u_2.a(HttpClient.class), null, null), (JsonConverter) $this$single.get(r.v.c.u_2.a(JsonConverter.class), null, null));
    }
}
