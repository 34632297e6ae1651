/*
 * Builds a SecureStorage from five dependencies in the Koin Scope: EncryptedTimedStorage,
 * FilenameRegistry, SharedPreferences, NoBackupDirectoryLogger and JsonConverter. Each is resolved
 * by class with no qualifier.
 */
package app.di;

import android.content.SharedPreferences;
import app.core.service.storage.secure.SecureStorage;
import app.json.JsonConverter;
import app.storage.encrypted.EncryptedTimedStorage;
import app.storage.files.FilenameRegistry;
import app.storage.files.NoBackupDirectoryLogger;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProgressTrackerFactory extends l_2 implements r.v.b.p_2 {
    public static final ProgressTrackerFactory instance = new ProgressTrackerFactory();

    public ProgressTrackerFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // The five values are positional and of distinct types, so the compiler rejects a
        // reordering. Each needs an unqualified definition in the scope, or the first missing one
        // throws and stops the remaining lookups.
        return new SecureStorage((EncryptedTimedStorage) bVar.get(u_2.a(EncryptedTimedStorage.class), null, null), (FilenameRegistry) bVar.get(u_2.a(FilenameRegistry.class), null, null), (SharedPreferences) bVar.get(u_2.a(SharedPreferences.class), null, null), (NoBackupDirectoryLogger) bVar.get(u_2.a(NoBackupDirectoryLogger.class), null, null), (JsonConverter) bVar.get(u_2.a(JsonConverter.class), null, null));
    }
}
