/*
 * Builds an AccountService from an HTTP client, a token service contract and a JsonConverter, each
 * fetched by class alone from the Koin scope passed to i.
 */
package app.di;

import app.communication.account.AccountService;
import app.communication.http.HttpClient;
import app.session.store.TokenServiceContract;
import app.json.JsonConverter;

public final class RetryInterceptorFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final RetryInterceptorFactory INSTANCE = new RetryInterceptorFactory();

    public RetryInterceptorFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // It resolves the same three types, in the same order, that InterceptorChainFactory
        // resolves for EmailValidationService.
        return new AccountService((HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null), (TokenServiceContract) scope.get(r.v.c.u_2.a(TokenServiceContract.class), null, null), (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null));
    }
}
