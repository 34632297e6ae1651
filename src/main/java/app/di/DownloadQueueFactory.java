/*
 * Builds a SettingsRepository from JsonConverter, HttpClient, RuntimeStorageService,
 * RegionProvider and TokenServiceContract. All five are resolved from the Koin Scope by class with
 * no qualifier.
 */
package app.di;

import app.communication.http.HttpClient;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.json.JsonConverter;
import app.elrara.coroutines.SettingsRepository;
import app.region.RegionProvider;
import app.session.store.TokenServiceContract;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DownloadQueueFactory extends l_2 implements r.v.b.p_2 {
    public static final DownloadQueueFactory instance = new DownloadQueueFactory();

    public DownloadQueueFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // The five lookups run left to right in constructor order. A failure in an early one, such
        // as HttpClient, skips the remaining resolutions and leaves nothing constructed.
        return new SettingsRepository((JsonConverter) bVar.get(u_2.a(JsonConverter.class), null, null), (HttpClient) bVar.get(u_2.a(HttpClient.class), null, null), (RuntimeStorageService) bVar.get(u_2.a(RuntimeStorageService.class), null, null), (RegionProvider) bVar.get(u_2.a(RegionProvider.class), null, null), (TokenServiceContract) bVar.get(u_2.a(TokenServiceContract.class), null, null));
    }
}
