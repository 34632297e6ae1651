package app.di;

import app.json.JsonConverter;

public final class AuthServiceFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    public AuthServiceFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // JsonConverter takes only the Gson; many factories here request JsonConverter in
        // turn.
        return new JsonConverter((com.google.gson.Gson) scope.get(r.v.c.u_2.a(com.google.gson.Gson.class), null, null));
    }
}
