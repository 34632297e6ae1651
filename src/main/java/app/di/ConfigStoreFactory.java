/*
 * Builds a MaintenanceFetcher from a JsonConverter, an HttpClient and a TokenServiceContract, each
 * fetched by type alone, with no qualifier, from the receiver cast to a Koin scope.
 */
package app.di;

import app.communication.http.HttpClient;
import app.json.JsonConverter;
import app.maintenance.MaintenanceFetcher;
import app.session.store.TokenServiceContract;

public final class ConfigStoreFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ConfigStoreFactory INSTANCE = new ConfigStoreFactory();

    public ConfigStoreFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // JsonConverter is resolved and passed first here, ahead of HttpClient; the lookups run in
        // this argument order and the first to throw stops the rest.
        return new MaintenanceFetcher(
                (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null),
                (HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null),
                (TokenServiceContract) scope.get(r.v.c.u_2.a(TokenServiceContract.class), null, null)
        );
    }
}
