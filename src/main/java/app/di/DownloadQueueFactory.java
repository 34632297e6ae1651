package app.di;

import app.communication.http.HttpClient;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.json.JsonConverter;
import app.elrara.coroutines.SettingsRepository;
import app.region.RegionProvider;
import app.session.store.TokenServiceContract;
import r.v.c.l_2;
import r.v.c.u_2;
import w.d.b.j.a;
import w.d.b.m.b;

/**
 * Builds a new SettingsRepository on each call from five values fetched by class alone.
 */
public final class DownloadQueueFactory extends l_2 implements r.v.b.p_2 {
    public static final DownloadQueueFactory instance = new DownloadQueueFactory();

    public DownloadQueueFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        b bVar = (b) obj;
        a aVar = (a) obj2;
        // RuntimeStorageService is third here but last in AccountRepositoryFactory, so follow this
        // constructor's order.
        return new SettingsRepository((JsonConverter) bVar.a(u_2.a(JsonConverter.class), null, null), (HttpClient) bVar.a(u_2.a(HttpClient.class), null, null), (RuntimeStorageService) bVar.a(u_2.a(RuntimeStorageService.class), null, null), (RegionProvider) bVar.a(u_2.a(RegionProvider.class), null, null), (TokenServiceContract) bVar.a(u_2.a(TokenServiceContract.class), null, null));
    }
}
