package app.di;

import app.communication.http.HttpClient;
import app.session.store.TokenManager;
import app.network.download.AttachmentDownloader;

/**
 * Both arguments are requested by class alone; unlike the kotlinx.coroutines.CoroutineScope lookups elsewhere, no qualifier
 * key is passed.
 */
public final class DefaultRequestFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final DefaultRequestFactory INSTANCE = new DefaultRequestFactory();

    public DefaultRequestFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        // The first argument must be a org.koin.core.scope.Scope or this cast throws ClassCastException; params is
        // never read.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        return new AttachmentDownloader((HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null), (TokenManager) scope.get(r.v.c.u_2.a(TokenManager.class), null, null));
    }
}
