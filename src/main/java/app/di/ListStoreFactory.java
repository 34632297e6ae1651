/*
 * Builds a NextEventsCache from seven dependencies, each fetched by type alone, with no qualifier,
 * from the receiver cast to a Koin scope. ResponseParserFactory asks its scope for a
 * NextEventsCache, the type built here.
 */
package app.di;

import android.content.SharedPreferences;
import app.communication.http.HttpClient;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.service.storage.secure.SecureStorageService;
import app.json.JsonConverter;
import app.nextevents.NextEventsCache;
import app.session.store.TokenServiceContract;
import app.storage.files.NoBackupDirectoryLogger;

public final class ListStoreFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ListStoreFactory INSTANCE = new ListStoreFactory();

    public ListStoreFactory() {
        super(2);
    }

    /**
     * The parameters argument is ignored; every input comes from the scope.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Lookups run in argument order, from RuntimeStorageService through SharedPreferences; the
        // first one that throws stops the rest, and no cache is made.
        return new NextEventsCache(
                (RuntimeStorageService) scope.get(r.v.c.u_2.a(RuntimeStorageService.class), null, null),
                (SecureStorageService) scope.get(r.v.c.u_2.a(SecureStorageService.class), null, null),
                (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null),
                (HttpClient) scope.get(r.v.c.u_2.a(HttpClient.class), null, null),
                (NoBackupDirectoryLogger) scope.get(r.v.c.u_2.a(NoBackupDirectoryLogger.class), null, null),
                (TokenServiceContract) scope.get(r.v.c.u_2.a(TokenServiceContract.class), null, null),
                (SharedPreferences) scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null)
        );
    }
}
