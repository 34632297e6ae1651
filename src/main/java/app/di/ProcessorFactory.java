/*
 * Builds a FitnessRepository from a JsonConverter, an HttpClient and a TokenServiceContract, each
 * fetched from the Koin scope by type with no qualifier.
 */
package app.di;

import app.communication.http.HttpClient;
import app.gamification.badge.FitnessRepository;
import app.json.JsonConverter;
import app.session.store.TokenServiceContract;

public final class ProcessorFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ProcessorFactory INSTANCE = new ProcessorFactory();

    public ProcessorFactory() {
        super(2);
    }

    @Override
    public Object i(Object single, Object it) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) single;
        // Each resolved value is cast to its parameter type before the call, so a scope entry of
        // the wrong type fails here with ClassCastException.
        return new FitnessRepository((JsonConverter) $this$single.get(r.v.c.u_2.a(JsonConverter.class), null, null), (HttpClient) $this$single.get(r.v.c.u_2.a(HttpClient.class), null, null), (TokenServiceContract) $this$single.get(r.v.c.u_2.a(TokenServiceContract.class), null, null));
    }
}
