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
        w.d.b.m.b $this$single = (w.d.b.m.b) single;
        // All three dependencies are requested with a null qualifier, the same null that AppModule
        // passes for its unqualified registrations.
        return new TokenManagementService((TokenManager) $this$single.a(r.v.c.u_2.a(TokenManager.class), null, null), (HttpClient) $this$single.a(r.v.c.u_2.a(HttpClient.class), null, null), (JsonConverter) $this$single.a(r.v.c.u_2.a(JsonConverter.class), null, null));
    }
}
