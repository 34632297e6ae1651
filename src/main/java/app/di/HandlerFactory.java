/*
 * Builds a RecoveryService from an HttpClient, a JsonConverter and a TokenManager, each fetched by
 * type alone from the receiver cast to a Koin scope.
 */
package app.di;

import app.communication.http.HttpClient;
import app.json.JsonConverter;
import app.service.recovery.RecoveryService;
import app.session.store.TokenManager;

public final class HandlerFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public HandlerFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // These are the same three lookups, in the same order, that ChannelFactory makes for its
        // onboarding service.
        return new RecoveryService(
                (HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null),
                (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null),
                (TokenManager) scope.get(r.v.c.u_2.a(TokenManager.class), null, null)
        );
    }
}
